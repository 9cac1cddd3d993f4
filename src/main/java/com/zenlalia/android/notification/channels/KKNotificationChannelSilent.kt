/*
 * Registers the silent channel once, at minimum importance, with its id read from a string
 * resource.
 */
package com.zenlalia.android.notification.channels

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.zenlalia.android.R

class KKNotificationChannelSilent(context: Context, notificationManager: NotificationManager) :
    KKNotificationChannel(context, notificationManager) {
    @TargetApi(Build.VERSION_CODES.O)
    override fun createChannel() {
        val channelId = context.getString(R.string.notification_channel_id_silent)
        // When a channel with this id already exists the method does nothing, so calling it again
        // is harmless.
        if (notificationManager.getNotificationChannel(channelId) == null) {
            val notificationChannel = NotificationChannel(
                channelId,
                "Silent Notification",
                NotificationManager.IMPORTANCE_MIN
            )
            notificationChannel.description = "Silent notifications"
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }
}
