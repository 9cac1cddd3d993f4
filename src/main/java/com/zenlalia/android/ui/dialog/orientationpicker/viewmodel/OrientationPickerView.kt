/*
 * Callback through which the orientation view model reports a chosen orientation.
 */
package com.zenlalia.android.ui.dialog.orientationpicker.viewmodel

interface OrientationPickerView {
    fun setOrientation(orientation: Int)
}
