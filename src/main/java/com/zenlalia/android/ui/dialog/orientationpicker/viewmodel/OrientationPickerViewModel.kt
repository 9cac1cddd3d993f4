/*
 * Forwards a chosen camera orientation to the current view and logs it; orientationView is a var
 * so a new fragment can take over.
 */
package com.zenlalia.android.ui.dialog.orientationpicker.viewmodel

import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import timber.log.Timber

class OrientationPickerViewModel(internal var orientationView: OrientationPickerView) : AutoDisposeViewModel() {
    fun setCameraOrientation(orientation: Int) {
        orientationView.setOrientation(orientation)
        Timber.d("set camera orientation $orientation")
    }
}
