/*
 * Extends NotificationCompat.Builder with shared defaults for every notification here: a small
 * icon, high priority and all default sound, vibration and lights. makeSilent turns these down for
 * quiet notifications and returns the same builder, so calls can chain.
 */
package com.zenlalia.android.notification

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zenlalia.android.R

class BaseNotificationBuilder(
    private val context: Context,
    channelId: String
) : NotificationCompat.Builder(context, channelId) {

    /**
     * These defaults apply at construction, so any setter a caller uses afterwards overrides them.
     */
    init {
        setSmallIcon(
            R.drawable.ic_notification
        )
        priority = NotificationCompat.PRIORITY_HIGH
        setDefaults(NotificationCompat.DEFAULT_ALL)
    }

    fun makeOngoing(): BaseNotificationBuilder {
        setOngoing(true)
        return this
    }

    /**
     * Drops priority to default, keeps lights only, sets an empty vibration pattern and moves the
     * builder to the silent channel id, whatever channel the constructor got.
     */
    fun makeSilent(): BaseNotificationBuilder {
        priority = NotificationCompat.PRIORITY_DEFAULT
        setDefaults(
            NotificationCompat.DEFAULT_LIGHTS
        )
        setVibrate(LongArray(0))
        setChannelId(
            context.getString(
                R.string.notification_channel_id_silent
            )
        )
        return this
    }
}
