/*
 * Carries one notification request into KKNotificationFactory: a required type plus an optional
 * push body and an optional data map. The nested Builder collects these step by step and build
 * copies its current values into a new config.
 */
package com.zenlalia.android.notification

import com.google.firebase.messaging.RemoteMessage
import com.zenlalia.android.notification.category.NotificationType

class KKNotificationConfig (
    val type: NotificationType,
    val notificationBody: RemoteMessage.Notification?,
    val notificationData: Map<String, String>?,
) {
    /**
     * Only type is required; body and data stay null unless set. Each setter returns the same
     * builder, and calling one twice keeps the last value.
     */
    data class Builder(
        private var type: NotificationType,
        private var notificationBody: RemoteMessage.Notification? = null,
        private var notificationData: Map<String, String>? = null,

    ) {
        fun setNotificationBody(
            notificationBody: RemoteMessage.Notification?
        ): Builder {
            this.notificationBody = notificationBody
            return this
        }
        fun setNotificationData(
            notificationData: Map<String, String>?
        ): Builder {
            this.notificationData = notificationData
            return this
        }
        /**
         * Later setter calls do not change a config that was already built.
         */
        fun build(): KKNotificationConfig {
            return KKNotificationConfig(
                type = type,
                notificationBody = notificationBody,
                notificationData = notificationData,
            )
        }
    }

}
