/*
 * Callback for a description toggle that carries the expand state.
 */
package com.zenlalia.android.ui.profile.view

interface DescriptionCallback {

    fun onDescriptionToggled(expand: Boolean)
}
