/*
 * Registers the high-importance app channel and files it under its own channel group, with the ids
 * and labels taken from string resources.
 */
package com.zenlalia.android.notification.channels

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.zenlalia.android.R

class KKNotificationChannelApp(context: Context, notificationManager: NotificationManager) : KKNotificationChannel(context, notificationManager) {
    /**
     * TargetApi only silences lint; channel groups and channels need API 26 or later, so callers
     * must check the version before calling this.
     */
    @TargetApi(Build.VERSION_CODES.O)
    override fun createChannel() {

        val nameInGroup = context.getString(R.string.notification_channel_group_app)
        val descriptionInGroup = context.getString(R.string.notification_channel_group_description_app)
        // The group's id is nameInGroup, while descriptionInGroup becomes the group's visible
        // name, because the constructor takes the id first and the name second.
        val notificationGroup = NotificationChannelGroup(nameInGroup, descriptionInGroup)
        // The group is registered on every call, while the channel below is created only when it
        // is absent.
        notificationManager.createNotificationChannelGroup(notificationGroup)

        val channelId = context.getString(R.string.notification_channel_id_app)
        // The channel is created only when missing, so changing its importance here does not reach
        // existing installs, because Android keeps an existing channel's settings.
        if (notificationManager.getNotificationChannel(channelId) == null) {
            val notificationChannel = NotificationChannel(channelId, "App Notification", NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.description = "App notifications"
            // This links the channel by group id, so it must stay the same string that was used as
            // the group id above.
            notificationChannel.group = nameInGroup
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }
}
