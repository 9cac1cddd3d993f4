/*
 * Posts a KKNotification through NotificationManager under its own id, so a later post with the
 * same id replaces the one shown.
 */
package com.zenlalia.android.notification.category

import android.app.NotificationManager

class KKNotificationContext(
    private val notificationManager: NotificationManager,
) {
    fun show(kkNotification: KKNotification) {
        notificationManager.notify(
            kkNotification.notificationId,
            kkNotification.buildNotification(),
        )
    }
}
