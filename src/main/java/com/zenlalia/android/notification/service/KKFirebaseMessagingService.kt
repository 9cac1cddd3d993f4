/*
 * Receives Firebase Cloud Messaging callbacks. Each incoming message is split into its display
 * notification and its data map, which are passed to the injected NotificationHelper, and each
 * refreshed token goes to analytics. Injection happens in onCreate, before any callback reads
 * notificationHelper.
 */
package com.zenlalia.android.notification.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zenlalia.android.bus.Analytics
import com.zenlalia.android.notification.NotificationHelper
import dagger.android.AndroidInjection
import javax.inject.Inject
import timber.log.Timber

class KKFirebaseMessagingService : FirebaseMessagingService() {

    @Inject lateinit var notificationHelper: NotificationHelper

    override fun onMessageReceived(message: RemoteMessage?) {
        val notificationBody = message?.notification
        val notificationData = message?.data

        Timber.d("notificationBody $notificationBody, notificationData $notificationData")

        // The order of the branches matters: a message with both parts goes to handleNotification,
        // data alone goes to handleData, and a notification without data, or a null message, is
        // only logged.
        when {
            notificationBody != null && notificationData != null -> notificationHelper.handleNotification(notificationBody, notificationData)
            notificationData != null -> notificationHelper.handleData(notificationData)
            else -> Timber.e("Unsupported notification type.")
        }
    }

    override fun onNewToken(token: String?) {
        Analytics.trackPushToken(token)
    }

    override fun onCreate() {
        // Injection runs before super.onCreate so the lateinit field is set before any message
        // arrives; reading it while unset would throw UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate()
    }
}
