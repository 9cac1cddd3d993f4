/*
 * Maps each NotificationType to its concrete KKNotification. The push body reaches only the
 * with-data kind, data-only and live get the data map alone, and the three streaming kinds get
 * just the context.
 */
package com.zenlalia.android.notification.category

import android.content.Context
import com.zenlalia.android.notification.KKNotificationConfig

class KKNotificationFactory(
    private val context: Context,
) {
    fun create(config: KKNotificationConfig): KKNotification {
        // The when has no else branch, so adding a NotificationType needs a new branch here.
        return when (config.type) {
            NotificationType.DEFAULT_NOTIFICATION_WITH_DATA -> KKNotificationWithData(
                context = context,
                notificationBody = config.notificationBody,
                notificationData = config.notificationData
            )
            // The body is dropped on purpose for this kind; title and text come from the data map
            // instead.
            NotificationType.DEFAULT_ONLY_DATA -> KKNotificationOnlyData(
                context = context,
                notificationBody = null,
                notificationData = config.notificationData
            )
            NotificationType.LIVE -> KKNotificationLive(
                context = context,
                notificationBody = null,
                notificationData = config.notificationData
            )
            NotificationType.STREAMING_FG -> KKNotificationStreamingFG(
                context = context
            )
            NotificationType.STREAMING_ENDED -> KKNotificationStreamingEnded(
                context = context
            )
            NotificationType.STREAMING_FORCE_ENDED -> KKNotificationStreamingForceEnded(
                context = context
            )
        }
    }
}
