/*
 * Collects the camera broadcast choices (orientation, quality index and title) and, on submit,
 * packs them into a BroadcastSetting handed to the view. Values not set before submit fall back to
 * landscape, quality 0 and the default title.
 */
package com.zenlalia.android.ui.config.cameraconfig.viewmodel

import androidx.databinding.ObservableField

import com.zenlalia.android.repository.model.BroadcastSetting
import com.zenlalia.android.ui.config.cameraconfig.CameraConfigView
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel

class CameraConfigViewModel(
    private val defaultGameId: Int,
    private val defaultTitle: String,
    internal var view: CameraConfigView
) : AutoDisposeViewModel() {

    private var isScreenPortrait = false
    private var qualityId = 0

    val title = ObservableField<String>()

    // An orientation value of 1 means portrait
    fun setOrientation(orientation: Int) {
        isScreenPortrait = orientation == 1
    }

    fun setCategory(category: Int) {
        // The category index passed in is stored as the quality id.
        qualityId = category
    }

    fun submit() {
        // Only a null field falls back to defaultTitle, so an empty typed title is kept as is.
        val realTitle = title.get() ?: defaultTitle
        val setting = BroadcastSetting(
            title = realTitle,
            quality = qualityId,
            isCameraStreaming = true,
            isLandscape = !isScreenPortrait,
            gameId = defaultGameId
        )
        view.showSetting(setting)
    }
}
