/*
 * Closed set of setting row kinds; each kind is a single shared object.
 */
package com.zenlalia.android.ui.setting.data

sealed class SettingItemType {
    object PrivacyPolicy : SettingItemType()
    object AppVersion : SettingItemType()
    object Logout : SettingItemType()
    object Terms : SettingItemType()
}
