/*
 * Connects the app's analytics bus to Firebase Analytics and AppsFlyer. initialize must run before
 * any data arrives: it stores a weak application context and the Firebase instance, then
 * subscribes to the bus on the IO scheduler so each Data item reaches handleData. handleData
 * dispatches on the subtype. User data sets the user ID in both services, and a push token updates
 * the AppsFlyer uninstall token. Events are copied into a Bundle for Firebase, and AFEvents go to
 * AppsFlyer with their raw bundle.
 */
package com.zenlalia.android.initializers

import android.app.Application
import android.content.Context
import android.os.Bundle

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenlalia.android.bus.AnalyticsBus
import com.zenlalia.android.bus.AnalyticsBus.Data

import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference

import javax.inject.Inject

import timber.log.Timber

/**
 * Initialize the third party analytics services.
 */
class AnalyticsInitializer @Inject constructor() : AppInitializer {
    /**
     * The context is held by weak reference, so the branches that need it skip their work when
     * get() returns null.
     */
    private lateinit var weakContext: WeakReference<Context>

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun initialize(application: Application) {
        weakContext = WeakReference(application.applicationContext)
        firebaseAnalytics = FirebaseAnalytics.getInstance(application)

        AnalyticsBus.relay.observeOn(Schedulers.io())
            .subscribe(
                Consumer<Data> { handleData(it) }, AnalyticsEventErrorConsumer.INSTANCE
            )
    }

    internal fun handleData(data: Data?) {
        when (data) {
            is Data.UserData -> {
                firebaseAnalytics.setUserId(data.pfId)
                AppsFlyerLib.getInstance().setCustomerUserId(data.pfId)
            }
            is Data.PushToken -> {
                val context = weakContext.get()
                if (context != null) {
                    Timber.i("AppsFlyerLib updateServerUninstallToken")
                    AppsFlyerLib.getInstance()
                        .updateServerUninstallToken(context, data.token)
                } else {
                    Timber.d("AppsFlyerLib can not updateServerUninstallToken")
                }
            }
            is Data.Event -> {
                /**
                 * Firebase
                 */
                val bundle = Bundle()
                // Only String, Boolean, Int and Float values are copied into the bundle; a Long or
                // Double value, for example, matches no branch and is not copied.
                for ((key, value) in data.bundle) {
                    when (value) {
                        is String -> bundle.putString(key, value)
                        is Boolean -> bundle.putBoolean(key, value)
                        is Int -> bundle.putInt(key, value)
                        is Float -> bundle.putFloat(key, value)
                    }
                }
                firebaseAnalytics.logEvent(data.name, bundle)
            }
            is Data.AFEvent -> {
                // Unlike the PushToken branch, a cleared context here skips the event without
                // logging anything.
                weakContext.get()?.let {
                    Timber.d("logAFEvent: ${data.name}, bundle: ${data.bundle}")
                    AppsFlyerLib.getInstance().trackEvent(it, data.name, data.bundle)
                }
            }
            else -> {}
        }
    }
}
