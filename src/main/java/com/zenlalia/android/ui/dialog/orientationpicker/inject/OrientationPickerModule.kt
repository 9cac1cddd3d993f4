/*
 * Dagger module that exposes the injected OrientationPickerFragment as its OrientationPickerView.
 * It builds an OrientationPickerViewModel around that view and adds it to the ViewModel map under
 * its class key.
 */
package com.zenlalia.android.ui.dialog.orientationpicker.inject

import androidx.lifecycle.ViewModel
import com.zenlalia.android.ui.dialog.orientationpicker.OrientationPickerFragment
import com.zenlalia.android.ui.dialog.orientationpicker.viewmodel.OrientationPickerView
import com.zenlalia.android.ui.dialog.orientationpicker.viewmodel.OrientationPickerViewModel
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class OrientationPickerModule {
    @Provides
    fun provideOrientationPickerView(fragment: OrientationPickerFragment): OrientationPickerView = fragment

    /**
     * The view model starts out holding the fragment it was injected with, and the fragment
     * reassigns orientationView in onCreate.
     */
    @Provides
    @IntoMap
    @ViewModelKey(OrientationPickerViewModel::class)
    fun provideOrientationPickerViewModel(view: OrientationPickerView): ViewModel =
        OrientationPickerViewModel(view)
}
