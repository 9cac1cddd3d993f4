/*
 * On Android O and later, where posting a notification requires a channel, creates the
 * notification channels. Then it subscribes NotificationActionConsumer to the notification
 * register bus.
 */
package com.zenlalia.android.initializers

import android.app.Application
import android.os.Build

import com.zenlalia.android.bus.NotificationRegisterBus
import com.zenlalia.android.notification.NotificationHelper

import javax.inject.Inject

class NotificationInitializer @Inject constructor(private val notificationHelper: NotificationHelper) : AppInitializer {
    override fun initialize(application: Application) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationHelper.createChannels()
        }

        NotificationRegisterBus.relay
            .subscribe(NotificationActionConsumer)
    }

}
