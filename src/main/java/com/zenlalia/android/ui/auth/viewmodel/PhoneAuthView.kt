/*
 * Screen callbacks the phone sign-in view model calls for loading, SMS errors, countdowns and
 * region picking.
 */
package com.zenlalia.android.ui.auth.viewmodel

interface PhoneAuthView {

    fun showProgressBar()

    fun showLoading()

    fun hideLoading()

    fun showSmsError()

    fun showRemainingTime(
        remainTime: String,
        phone: String
    )

    fun showRegionCodePicker()

    fun updateCountdown(seconds: Int, isTime: Boolean)
}
