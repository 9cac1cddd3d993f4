/*
 * Starts AppsFlyer tracking for the app and logs whatever attribution data the SDK reports back.
 * Initialization builds a listener, identifies the customer by device ID and sets the app ID on
 * the shared SDK instance, then calls init and startTracking with the key read from string
 * resources.
 */
package com.zenlalia.android.initializers.early

import android.app.Application
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.zenlalia.android.R
import com.zenlalia.android.utils.DeviceUtils
import timber.log.Timber
import javax.inject.Inject

/**
 * AppsFlyer init. Logs the conversion data received from AppsFlyer.
 */

internal class AppsFlyerInitializer
@Inject constructor() : EarlyInitializer {

    override fun initialize(application: Application) {
        val appsFlyerKey = application.getString(R.string.apps_flyer_key)
        val appId = application.getString(R.string.appId)

        // Every callback only writes to the Timber debug log; no conversion or attribution data is
        // stored or passed to other parts of the app.
        val appsFlyerListener = object : AppsFlyerConversionListener {
            override fun onInstallConversionDataLoaded(conversionData: Map<String, String>) {
                conversionData.keys.forEach { attr ->
                    Timber.d(
                            "attribute: $attr, data ${conversionData[attr]}"
                    )
                }
            }

            override fun onInstallConversionFailure(errorMessage: String) {
                Timber.d("error getting conversion data: $errorMessage")
            }

            override fun onAppOpenAttribution(conversionData: Map<String, String>) {
                logConversionData(conversionData)
            }

            override fun onAttributionFailure(errorMessage: String) {
                Timber.d("error onAttributionFailure : $errorMessage")
            }
        }
        AppsFlyerLib.getInstance().setCustomerUserId(
                DeviceUtils.instance.getDeviceId(
                        application
                )
        )
        AppsFlyerLib.getInstance().setAppId(appId)
        AppsFlyerLib.getInstance().init(appsFlyerKey, appsFlyerListener, application.applicationContext)
        AppsFlyerLib.getInstance().startTracking(application, appsFlyerKey)
    }

    // Writes one log line per key together with its value, in the map's key iteration order; an
    // empty map writes nothing.
    private fun logConversionData(conversionData: Map<String, String>) {
        conversionData.keys.forEach { attr ->
            Timber.d(
                    "attribute: $attr, data ${conversionData[attr]}"
            )
        }
    }

}
