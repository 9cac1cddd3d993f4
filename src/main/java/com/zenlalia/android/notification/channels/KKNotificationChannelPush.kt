/*
 * Registers the general push channel at high importance, with its id read from a string resource.
 */
package com.zenlalia.android.notification.channels

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.zenlalia.android.R

class KKNotificationChannelPush(context: Context, notificationManager: NotificationManager) : KKNotificationChannel(context, notificationManager) {
    @TargetApi(Build.VERSION_CODES.O)
    override fun createChannel() {
        val channelId = context.getString(R.string.notification_channel_id_push)
        // When a channel with this id already exists the method does nothing, so calling it on
        // every start creates the channel only on the first run.
        if (notificationManager.getNotificationChannel(channelId) == null) {
            // This reads the same resource as channelId again, so the created channel has the id
            // that the check above looked for.
            val notificationChannel = NotificationChannel(
                context.getString(R.string.notification_channel_id_push),
                "General Notification",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.description = "General Notification"
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }
}
