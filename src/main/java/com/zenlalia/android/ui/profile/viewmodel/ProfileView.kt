/*
 * Callbacks the profile view model uses to report failed balance or profile loads.
 */
package com.zenlalia.android.ui.profile.viewmodel

interface ProfileView {

    fun onBalanceError()

    fun onProfileError()
}
