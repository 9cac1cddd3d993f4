/*
 * Builds the notification for data-only pushes. Tapping it opens SplashActivity with every data
 * pair as an extra. Both the request code (70001) and the id (50002) are constants, so each new
 * data-only message replaces the shown one and overwrites the pending extras.
 */
package com.zenlalia.android.notification.category

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import com.google.firebase.messaging.RemoteMessage
import com.zenlalia.android.R
import com.zenlalia.android.notification.BaseNotificationBuilder
import com.zenlalia.android.ui.splash.SplashActivity

class KKNotificationOnlyData(
    context: Context,
    notificationBody: RemoteMessage.Notification? = null,
    notificationData: Map<String, String>?,
): KKNotification(context, notificationBody, notificationData) {
    override fun buildNotification(): Notification {

        val resultIntent = Intent(context, SplashActivity::class.java)
        resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        notificationData?.forEach { (key, value) ->
            resultIntent.putExtra(key, value)
        }
        // With a constant request code and FLAG_UPDATE_CURRENT, the intent keeps only the latest
        // message's extras.
        val resultPendingIntent = PendingIntent.getActivity(
            context,
            70001,
            resultIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        return BaseNotificationBuilder(
            context = context,
            channelId = context.getString(R.string.notification_channel_id_app)
        ).apply {
            setContentTitle(notificationData?.get("notification_title") ?: context.getString(R.string.notification_title_default))
            setContentText(notificationData?.get("notification_body") ?: context.getString(R.string.notification_body_default))
            setSound(defaultSound)
            setContentIntent(resultPendingIntent)
            // Removed when tapped.
            setAutoCancel(true)
        }.build()
    }

    /**
     * Same id for every data-only push, so only the newest is shown.
     */
    override fun computeNotificationId() = 50002
}
