/*
 * Shows a fixed notification that streaming was force-ended, using its own message string on the
 * app channel. It has no tap action and no auto-cancel.
 */
package com.zenlalia.android.notification.category

import android.app.Notification
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.zenlalia.android.R
import com.zenlalia.android.notification.BaseNotificationBuilder

class KKNotificationStreamingForceEnded(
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
            setContentText(context.getString(R.string.streaming_force_ended_message))
        }.build()
    }

    /**
     * Same id as KKNotificationStreamingEnded, so only the most recent ending notice stays
     * visible.
     */
    override fun computeNotificationId() = 50001
}
