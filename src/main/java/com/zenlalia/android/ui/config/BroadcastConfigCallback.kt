/*
 * Contract that the config child screens use to open the app selector, return a chosen app and
 * report changed settings.
 */
package com.zenlalia.android.ui.config

import com.zenlalia.android.repository.model.App
import com.zenlalia.android.repository.model.BroadcastSetting

interface BroadcastConfigCallback {
    fun openAppSelector()
    fun onAppSelected(app: App)
    fun onSettingChanged(settings: BroadcastSetting)
}
