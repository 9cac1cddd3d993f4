/*
 * Backs the broadcast config model with preferences, the live API and app config. Flags and
 * settings are written to streamPrefs under "stream." keys, the device id comes from authPrefs,
 * and API Singles are reshaped by small mapper objects.
 */
package com.zenlalia.android.ui.config.model

import android.content.SharedPreferences
import android.os.Build
import com.zenlalia.android.api.LiveApi
import com.zenlalia.android.api.response.dto.PrepareLiveData
import com.zenlalia.android.config.AppConfig
import com.zenlalia.android.repository.model.BroadcastSetting
import com.zenlalia.android.utils.extension.PreferenceHelper
import com.squareup.moshi.JsonAdapter
import io.reactivex.Single
import timber.log.Timber

class BroadcastConfigModelImpl(
        private val authPrefs: SharedPreferences,
        private val streamPrefs: SharedPreferences,
        private val jsonAdapterBroadcastSetting: JsonAdapter<BroadcastSetting>,
        private val liveApi: LiveApi,
        private val appConfig: AppConfig
) : BroadcastConfigModel {

    /**
     * Stores both values as one comma-joined string, so x=10, y=20 is saved as "10,20".
     */
    override fun saveCutoutRect(x: Int, y: Int) {
        PreferenceHelper.putValue(streamPrefs, "stream.cutout_rect", "$x,$y")
    }

    /**
     * Any successful response becomes true and any error becomes false, so this Single does not
     * fail because of the API call.
     */
    override fun endLiveStreaming(): Single<Boolean> {
        return liveApi.endLive()
                .map(ResponseToTrue)
                .onErrorReturn(ErrorToFalse)
    }

    override fun resetBroadcastingFlag() {
        // Read only for the log line; an absent key reads as false.
        val currentWasBroadcasting: Boolean? = streamPrefs
                .getBoolean("stream.was_broadcasting", false)

        Timber.d("resetBroadcastingFlag current = " + (currentWasBroadcasting ?: false))
        PreferenceHelper.putValue(streamPrefs, "stream.was_broadcasting", false)
    }

    override fun allowCameraStreaming(): Boolean {
        Timber.d("model allowCameraStreaming")
        val whitelist = appConfig.getCameraWhitelist()
        // A missing id falls back to "-" so the whitelist check still runs.
        val deviceId = authPrefs.getString("auth.pf_id", null) ?: "-"
        return deviceId in whitelist
    }

    override fun isX86Device(): Boolean {
        // True if either x86 ABI appears anywhere in the supported list, not only first.
        return Build.SUPPORTED_ABIS.contains("x86")
                || Build.SUPPORTED_ABIS.contains("x86_64")
    }

    override fun saveSetting(setting: BroadcastSetting) {
        // Replaces any earlier saved setting with the new JSON.
        PreferenceHelper.putValue(streamPrefs, "stream.setting", jsonAdapterBroadcastSetting.toJson(setting))
    }

    override fun prepareLive(): Single<PrepareLiveData> {
        return liveApi.getPrepareLive().map(PrepareLiveDataMapper)
    }
}
