/*
 * Base type for every notification kind: it holds the context plus an optional push body and data
 * map. Subclasses build the Android Notification and choose its id.
 */
package com.zenlalia.android.notification.category

import android.app.Notification
import android.content.Context
import com.google.firebase.messaging.RemoteMessage

abstract class KKNotification(
    val context: Context,
    val notificationBody: RemoteMessage.Notification?,
    val notificationData: Map<String, String>?,
) {
    abstract fun buildNotification(): Notification
    protected abstract fun computeNotificationId(): Int
    /**
     * Recomputed on every read, so it always reflects the current data.
     */
    val notificationId: Int
        get() = computeNotificationId()
}
