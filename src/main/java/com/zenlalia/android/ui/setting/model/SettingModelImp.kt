/*
 * Implements SettingModel over two in-memory stores and two SharedPreferences, one for auth values
 * and one for app flags; logout-style clearing is split into clearStores and clearAuthData.
 */
package com.zenlalia.android.ui.setting.model

import android.content.SharedPreferences
import com.zenlalia.android.repository.FollowStateStore
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.utils.extension.PreferenceHelper
import timber.log.Timber

class SettingModelImp(
    private val followStateStore: FollowStateStore,
    private val userMeStore: UserMeStore,
    private val appPrefs: SharedPreferences,
    private val authPrefs: SharedPreferences
) : SettingModel {

    /**
     * Overwrites each auth key instead of removing it, leaving empty strings and a zero timestamp
     * behind.
     */
    override fun clearAuthData() {
        Timber.i("clearAuthData")
        PreferenceHelper.putValue(authPrefs, "auth.pf_id", "")
        PreferenceHelper.putValue(authPrefs, "auth.access_token", "")
        PreferenceHelper.putValue(authPrefs, "auth.refresh_token", "")
        PreferenceHelper.putValue(authPrefs, "auth.timestamp", 0L)
    }

    /**
     * Returns an empty string when the key is absent or null, so callers never receive null.
     */
    override fun accessToken() = authPrefs.getString("auth.access_token", null) ?: ""

    override fun clearStores() {
        followStateStore.clear()
        userMeStore.clear()
    }

    /**
     * Sets the app.debuggable flag to true in appPrefs; nothing in this class sets it back.
     */
    override fun enableDebugMode() {
        PreferenceHelper.putValue(appPrefs, "app.debuggable", true)
    }
}
