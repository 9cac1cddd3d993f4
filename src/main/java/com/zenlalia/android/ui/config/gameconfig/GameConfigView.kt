/*
 * Callbacks through which the game config view model reaches its screen.
 */
package com.zenlalia.android.ui.config.gameconfig

import com.zenlalia.android.repository.model.BroadcastSetting

interface GameConfigView {
    fun showNoSelectDialog()

    fun applySetting(setting: BroadcastSetting)
}
