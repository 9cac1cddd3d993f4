/*
 * Builds a notification that opens SplashActivity with every data pair passed as a string extra.
 * Title and text come from the data, with default strings as fallback, and it posts on the app
 * channel. Its id, which is also its request code, is derived from the target scene and
 * target_pfid.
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
import com.zenlalia.android.notification.enums.TargetScene
import com.zenlalia.android.ui.splash.SplashActivity

class KKNotificationLive(
    context: Context,
    notificationBody: RemoteMessage.Notification? = null,
    notificationData: Map<String, String>?,
): KKNotification(context, notificationBody, notificationData) {
    override fun buildNotification(): Notification {

        val resultIntent = Intent(context, SplashActivity::class.java)
        // NEW_TASK allows the start from a notification outside any activity, and CLEAR_TASK
        // clears the existing task first so the splash screen starts fresh.
        resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        notificationData?.forEach { (key, value) ->
            resultIntent.putExtra(key, value)
        }
        // The request code follows the notification id (target scene and target_pfid), so each
        // target keeps its own PendingIntent extras.
        // If the pfid is missing or not numeric, the code is 70001, which is shared with data-only
        // notifications.
        val reqCode = notificationData?.get("target_pfid")?.toIntOrNull()?.let { computeNotificationId() } ?: 70001
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent that has the same
        // request code, so the latest data wins.
        val resultPendingIntent = PendingIntent.getActivity(
            context,
            reqCode,
            resultIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        return BaseNotificationBuilder(
            context = context,
            channelId = context.getString(R.string.notification_channel_id_app)
        ).apply {
            // A missing key falls back to the default string resource, so the notification always
            // has text.
            setContentTitle(notificationData?.get("notification_title") ?: context.getString(R.string.notification_title_default))
            setContentText(notificationData?.get("notification_body") ?: context.getString(R.string.notification_body_default))
            setSound(defaultSound)
            setContentIntent(resultPendingIntent)
            // A tap or a swipe takes it away.
            setAutoCancel(true)
        }.build()
    }

    /**
     * With target_pfid "12" the id is the scene's baseId plus 12. With a missing or non-numeric
     * pfid such as "x", every live notification shares id 50003 and replaces the previous one.
     */
    override fun computeNotificationId(): Int {
        val id = notificationData?.get("target_pfid")?.toIntOrNull()
        val targetScene = TargetScene.fromTarget(notificationData?.get("target"))
        val baseId = targetScene.baseId
        return if (id != null) {
            baseId + id
        } else {
            //단일 상수값으로
            50003
        }
    }
}
