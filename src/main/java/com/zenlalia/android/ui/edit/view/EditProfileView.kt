/*
 * Screen contract for showing and hiding a progress indicator.
 */
package com.zenlalia.android.ui.edit.view

interface EditProfileView {
    fun showProgress()
    fun hideProgress()
}
