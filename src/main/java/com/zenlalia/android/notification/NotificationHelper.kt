/*
 * Turns incoming push messages and streaming-end events into notifications. Each handler picks a
 * NotificationType, wraps it in a KKNotificationConfig, has KKNotificationFactory make the
 * matching KKNotification, and posts it through KKNotificationContext. createChannels registers
 * the three channel types the notifications use.
 */
package com.zenlalia.android.notification

import android.annotation.TargetApi
import android.os.Build
import com.google.firebase.messaging.RemoteMessage
import com.zenlalia.android.bus.StreamingEndCondition
import com.zenlalia.android.notification.category.KKNotificationContext
import com.zenlalia.android.notification.category.KKNotificationFactory
import com.zenlalia.android.notification.category.NotificationType
import com.zenlalia.android.notification.channels.KKNotificationChannelFactory
import com.zenlalia.android.notification.channels.NotificationChannelType

class NotificationHelper(
    private val kkNotificationChannelFactory: KKNotificationChannelFactory,
    private val kkNotificationFactory: KKNotificationFactory,
    private val notificationContext: KKNotificationContext,
) {
    /**
     * Used when the push carries both a visible body and data; DEFAULT_NOTIFICATION_WITH_DATA is
     * passed to resolveType as the fallback alongside the "target" value.
     */
    fun handleNotification(notificationBody: RemoteMessage.Notification, notificationData: Map<String, String>) {
        val type = NotificationType.resolveType(notificationData["target"], NotificationType.DEFAULT_NOTIFICATION_WITH_DATA)
        KKNotificationConfig.Builder(type = type)
            .setNotificationBody(notificationBody)
            .setNotificationData(notificationData)
            .build()
            .run {
                val kkNotification = kkNotificationFactory.create(this)
                notificationContext.show(kkNotification = kkNotification)
            }
    }

    /**
     * Used when the push carries data only, so no body is set and DEFAULT_ONLY_DATA is the
     * fallback passed to resolveType.
     */
    fun handleData(notificationData: Map<String, String>) {
        val type = NotificationType.resolveType(notificationData["target"], NotificationType.DEFAULT_ONLY_DATA)
        KKNotificationConfig.Builder(type = type)
            .setNotificationData(notificationData)
            .build()
            .run {
                val kkNotification = kkNotificationFactory.create(this)
                notificationContext.show(kkNotification = kkNotification)
            }
    }

    /**
     * IDLE_TOO_LONG maps to STREAMING_FORCE_ENDED and any other condition maps to STREAMING_ENDED.
     * Both use id 50001, so whichever is shown later replaces the earlier one.
     */
    fun handleStreamingEnd(condition: StreamingEndCondition) {
        val type = if (condition == StreamingEndCondition.IDLE_TOO_LONG) {
            NotificationType.STREAMING_FORCE_ENDED
        } else {
            NotificationType.STREAMING_ENDED
        }
        val kkNotification = kkNotificationFactory.create(
            config = KKNotificationConfig.Builder(type = type).build()
        )
        notificationContext.show(kkNotification = kkNotification)
    }

    /**
     * Channels exist only from API 26, hence the target API. On those versions the channels should
     * be in place before any notification is shown, because each builder posts to a channel id.
     */
    @TargetApi(Build.VERSION_CODES.O)
    fun createChannels() {
        kkNotificationChannelFactory
            .createChannel(NotificationChannelType.APP)
            .createChannel()
        kkNotificationChannelFactory
            .createChannel(NotificationChannelType.PUSH)
            .createChannel()
        kkNotificationChannelFactory
            .createChannel(NotificationChannelType.SILENT)
            .createChannel()
    }
}
