/*
 * Builds the quiet notification shown during streaming. Tapping it sends an
 * "action_stop_streaming" intent to StreamingService rather than opening a screen.
 */
package com.zenlalia.android.notification.category

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.zenlalia.android.R
import com.zenlalia.android.notification.BaseNotificationBuilder
import com.zenlalia.android.stream.StreamingService

class KKNotificationStreamingFG(
    context: Context,
    notificationBody: RemoteMessage.Notification? = null,
    notificationData: Map<String, String>? = null,
): KKNotification(context, notificationBody, notificationData) {
    override fun buildNotification(): Notification {
        // StreamingService must handle this action string for a tap to stop streaming.
        val stopIntent = Intent(context, StreamingService::class.java).apply {
            action = "action_stop_streaming"
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every build.
        val stopPendingIntent = PendingIntent.getService(
            context, 0, stopIntent, PendingIntent.FLAG_UPDATE_CURRENT
        )

        return BaseNotificationBuilder(
            context = context,
            channelId = context.getString(R.string.notification_channel_id_silent)
        ).apply {
            // This lowers priority, keeps lights only, clears vibration and sets the silent
            // channel id. The constructor already passes that channel id.
            makeSilent()
            setContentTitle(context.getString(R.string.streaming_notification_title))
            setContentText(context.getString(R.string.streaming_notification_text))
            setContentIntent(stopPendingIntent)
        }.build()
    }

    /**
     * Kept apart from the ended id 50001, so ending notices do not replace it.
     */
    override fun computeNotificationId() = 50000
}
