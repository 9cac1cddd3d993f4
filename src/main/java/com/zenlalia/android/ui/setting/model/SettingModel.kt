/*
 * Actions the settings screen needs for logout, tokens and debug mode.
 */
package com.zenlalia.android.ui.setting.model

interface SettingModel {
    fun clearStores()
    fun clearAuthData()
    fun accessToken(): String
    fun enableDebugMode()
}
