/*
 * Maps each NotificationChannelType to a new channel object bound to this factory's context and
 * manager. It does not register anything, so the caller must call createChannel on the object it
 * returns.
 */
package com.zenlalia.android.notification.channels

import android.app.NotificationManager
import android.content.Context

class KKNotificationChannelFactory constructor(private val context: Context, private val notificationManager: NotificationManager) {

    fun createChannel(notificationChannelType: NotificationChannelType): KKNotificationChannel {

        // The when is exhaustive over the enum, so a new channel type will not compile until it
        // gets a branch here.
        val channel: KKNotificationChannel = when (notificationChannelType) {
            NotificationChannelType.APP -> KKNotificationChannelApp(context, notificationManager)
            NotificationChannelType.PUSH -> KKNotificationChannelPush(context, notificationManager)
            NotificationChannelType.SILENT -> KKNotificationChannelSilent(context, notificationManager)
        }

        return channel
    }
}
