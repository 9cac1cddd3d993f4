/*
 * Backs the settings screen: it builds the fixed list of rows, performs logout, and unlocks a
 * debug mode after repeated version taps. Results go out through the SettingView passed in at
 * construction. Auth data and stores are read and cleared through SettingModel. Logout is refused
 * while the stream event bus's last event is a start.
 */
package com.zenlalia.android.ui.setting.viewmodel

import com.zenlalia.android.R
import com.zenlalia.android.bus.NotificationRegisterBus
import com.zenlalia.android.bus.StreamEventBus
import com.zenlalia.android.ui.setting.data.SettingItemType
import com.zenlalia.android.ui.setting.data.SettingUiModel
import com.zenlalia.android.ui.setting.model.SettingModel
import com.zenlalia.android.ui.setting.view.SettingView
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel

class SettingViewModel(
    private val view: SettingView,
    private val model: SettingModel
) : AutoDisposeViewModel() {

    fun logout() {
        // Logout stops here with a warning while the bus's latest event is Started, so nothing is
        // cleared mid-stream.
        if (StreamEventBus.lastEvent is StreamEventBus.Event.Started) {
            view.showStreamingWarning()
            return
        }
        // The push-token deletion is posted with the user's token before auth data and stores are
        // cleared, and the success message is shown before navigating away.
        NotificationRegisterBus.post(NotificationRegisterBus.Action.DeletePushToken(model.accessToken()))
        model.clearAuthData()
        model.clearStores()
        view.showLogoutSuccess()
        view.navigateToLogin()
    }

    /**
     * A new list is built on each call from resource ids; only the two link rows show an
     * indicator.
     */
    fun getSettingItems(): List<SettingUiModel> = listOf(
        SettingUiModel(
            settingItemType = SettingItemType.PrivacyPolicy,
            title = R.string.setting_privacy_policy,
            showIndicator = true,
            url = R.string.setting_privacy_policy_link
        ),
        SettingUiModel(
            settingItemType = SettingItemType.Terms,
            title = R.string.setting_term_of_use,
            showIndicator = true,
            url = R.string.setting_term_of_user_link
        ),
        SettingUiModel(
            settingItemType = SettingItemType.AppVersion,
            title = R.string.setting_app_version,
            description = R.string.app_version
        ),
        SettingUiModel(
            settingItemType = SettingItemType.Logout,
            title = R.string.action_logout
        )
    )

    /**
     * Counts version taps for this view model's lifetime and is never reset.
     */
    private var tapCount: Int = 0

    fun onVersionTapped() {
        tapCount++
        if (tapCount == 25) {
            model.enableDebugMode()
            view.showDebugMenu()
        }
    }

}
