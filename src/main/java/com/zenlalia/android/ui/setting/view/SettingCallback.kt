/*
 * Lets the settings list report which row the user tapped.
 */
package com.zenlalia.android.ui.setting.view

import com.zenlalia.android.ui.setting.data.SettingUiModel

interface SettingCallback {
    fun onSettingClick(model: SettingUiModel)
}
