/*
 * Sets up Firebase Remote Config at startup. It applies a minimum fetch interval of 2 * 60 * 60 =
 * 7200 seconds and loads in-app defaults from an XML resource. It then runs one
 * fetch-and-activate, whose outcome is logged; on success it is also announced on ConfigUpdateBus
 * as FETCHED.
 */
package com.zenlalia.android.initializers

import android.app.Application

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.zenlalia.android.R
import com.zenlalia.android.bus.ConfigUpdateBus

import javax.inject.Inject

import timber.log.Timber

class RemoteConfigInitializer @Inject constructor(private val remoteConfig: FirebaseRemoteConfig) : AppInitializer {
    override fun initialize(application: Application) {
        //首次使用要特別注意，runtime的變數可能還沒從fireBase更新!

        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(2 * 60 * 60L)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Listeners receive FETCHED only when the task succeeds; a failure is only logged and
        // nothing is posted.
        val SUCCESS:(Task<Boolean>)->Unit = {
            if (it.isSuccessful) {
                remoteConfig.activate()
                logFetchSucceeded()
            } else {
                logFetchFailed()
            }
        }

        remoteConfig.fetchAndActivate().addOnCompleteListener(SUCCESS)
    }

    internal fun logFetchSucceeded() {
        Timber.i("remote config onFetchSuccess")
        ConfigUpdateBus.post(ConfigUpdateBus.Event.FETCHED)
    }

    internal fun logFetchFailed() {
        Timber.i("remote config onFetchFailed")
    }
}
