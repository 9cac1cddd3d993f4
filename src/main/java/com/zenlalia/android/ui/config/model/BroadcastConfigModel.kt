/*
 * Declares what the broadcast config screen needs from storage, the live API and the device:
 * permission checks, stream preparation and ending, and saving settings.
 */
package com.zenlalia.android.ui.config.model

import com.zenlalia.android.api.response.dto.PrepareLiveData
import com.zenlalia.android.repository.model.BroadcastSetting
import io.reactivex.Single

interface BroadcastConfigModel {
    fun allowCameraStreaming(): Boolean

    fun prepareLive(): Single<PrepareLiveData>
    fun isX86Device(): Boolean

    fun saveCutoutRect(x: Int, y: Int)
    fun endLiveStreaming(): Single<Boolean>
    fun resetBroadcastingFlag()
    fun saveSetting(setting: BroadcastSetting)
}
