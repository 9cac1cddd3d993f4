/*
 * Callback the view model uses to show the follow toast on screen.
 */
package com.zenlalia.android.ui.profile.endlive.view

interface EndLiveView {

    fun showToast()
}
