/*
 * Shows a fixed notification that streaming ended, using string resources on the app channel. It
 * has no tap action and no auto-cancel.
 */
package com.zenlalia.android.notification.category

import android.app.Notification
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.zenlalia.android.R
import com.zenlalia.android.notification.BaseNotificationBuilder

class KKNotificationStreamingEnded(
    context: Context,
    notificationBody: RemoteMessage.Notification? = null,
    notificationData: Map<String, String>? = null,
): KKNotification(context, notificationBody, notificationData) {
    override fun buildNotification(): Notification {
        return BaseNotificationBuilder(
            context = context,
            channelId = context.getString(R.string.notification_channel_id_app)
        ).apply {
            setContentTitle(context.getString(R.string.streaming_notification_title))
            setContentText(context.getString(R.string.streaming_ended_message))
        }.build()
    }

    /**
     * Shared with KKNotificationStreamingForceEnded, so either ended notice replaces the other. It
     * differs from the streaming id 50000, so both can show at once.
     */
    override fun computeNotificationId() = 50001
}
