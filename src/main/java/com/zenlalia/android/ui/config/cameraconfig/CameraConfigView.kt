/*
 * Lets a view receive a BroadcastSetting to show; CameraConfigFragment implements it.
 */
package com.zenlalia.android.ui.config.cameraconfig

import com.zenlalia.android.repository.model.BroadcastSetting

interface CameraConfigView {
    fun showSetting(setting: BroadcastSetting)
}
