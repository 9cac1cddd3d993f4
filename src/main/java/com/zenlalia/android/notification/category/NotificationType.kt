/*
 * Lists the kinds of incoming notification. resolveType reads the message's target through
 * TargetScene and switches to LIVE only when the target names the live scene; for example,
 * resolveType("Live", DEFAULT_ONLY_DATA) gives LIVE, while null or "shop" returns the default
 * unchanged.
 */
package com.zenlalia.android.notification.category

import com.zenlalia.android.notification.enums.TargetScene

enum class NotificationType {

    DEFAULT_NOTIFICATION_WITH_DATA,
    DEFAULT_ONLY_DATA,
    LIVE,
    STREAMING_FG,
    STREAMING_ENDED,
    STREAMING_FORCE_ENDED
    ;


    companion object {
        fun resolveType(target: String?, default: NotificationType): NotificationType {
            val scene = TargetScene.fromTarget(target)
            return when (scene) {
                TargetScene.LIVE -> NotificationType.LIVE
                else -> default
            }
        }
    }

}
