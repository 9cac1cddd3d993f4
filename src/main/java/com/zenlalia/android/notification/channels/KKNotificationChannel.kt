/*
 * Base for the notification channels: each subclass keeps the context and manager it is given and
 * registers its own channel in createChannel.
 */
package com.zenlalia.android.notification.channels

import android.app.NotificationManager
import android.content.Context

abstract class KKNotificationChannel(val context: Context, val notificationManager: NotificationManager) {
    abstract fun createChannel()
}
