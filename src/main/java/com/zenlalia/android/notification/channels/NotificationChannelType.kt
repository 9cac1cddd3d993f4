/*
 * Chooses which channel KKNotificationChannelFactory builds: the app channel, the general push
 * channel or the silent channel.
 */
package com.zenlalia.android.notification.channels

enum class NotificationChannelType {
    APP,
    PUSH,
    SILENT
}
