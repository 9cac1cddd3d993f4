/*
 * Describes one settings row; zero in a resource field means the value is unset.
 */
package com.zenlalia.android.ui.setting.data

data class SettingUiModel(
    val settingItemType: SettingItemType,
    val title: Int = 0,
    val description: Int = 0,
    val showIndicator: Boolean = false,
    val showRedDot: Boolean = false,
    val url: Int = 0
)
