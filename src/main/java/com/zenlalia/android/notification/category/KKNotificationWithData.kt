/*
 * Builds the system notification for a push that carried both a visible title and body and a data
 * map. Every data entry is copied as a string extra onto an intent that restarts the splash screen
 * in a fresh task, and tapping the notification fires that intent. Context, notificationBody and
 * notificationData come from KKNotification; this class overrides only the id and the build step.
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

class KKNotificationWithData(context: Context, notificationBody: RemoteMessage.Notification?, notificationData: Map<String, String>?) :
    KKNotification(context, notificationBody, notificationData) {

    override fun computeNotificationId(): Int {
        // A constant, so every instance of this class returns the same id.
        return 50003
    }

    override fun buildNotification(): Notification {
        val intent = Intent(context, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK;

        notificationData?.let {
            for (field in it.entries) {
                intent.putExtra(field.key, field.value)
            }
        }
        // The request code 70001 is fixed and FLAG_UPDATE_CURRENT is set, so a later notification
        // reuses the same PendingIntent and its extras are replaced by the newest data map.
        val pendingIntent = PendingIntent.getActivity(context, 70001, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val builder = BaseNotificationBuilder(context, context.getString(R.string.notification_channel_id_app))
        // A missing title falls back to the app name, and a missing body falls back to the app
        // channel's name string.
        builder.setContentTitle(notificationBody?.title ?: context.getString(R.string.app_name))
        builder.setContentText(notificationBody?.body ?: context.getString(R.string.notification_channel_name_app))
        builder.setSound(notificationSound)
        builder.setContentIntent(pendingIntent)
        builder.setAutoCancel(true)

        return builder.build()
    }
}
