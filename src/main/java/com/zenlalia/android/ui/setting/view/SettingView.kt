/*
 * Display and navigation callbacks a settings view model invokes on its screen.
 */
package com.zenlalia.android.ui.setting.view

interface SettingView {
    fun showStreamingWarning()
    fun showLogoutSuccess()
    fun navigateToLogin()
    fun showDebugMenu()
}
