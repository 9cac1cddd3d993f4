/*
 * Declares the callbacks the broadcast config view model uses to show errors, prompts and progress
 * on screen.
 */
package com.zenlalia.android.ui.config.viewmodel

interface BroadcastConfigView {
    fun requestOverlayPermission()
    fun showPermissionRationale()
    fun showLiveInProgress()
    fun showAlreadyStreaming()
    fun onPrepareFailed()
    fun showPermissionReasonDialog()
    fun hideProgress()
    fun showUnsupportedDevice()
    fun setButtonEnabled(enable: Boolean)
}
