/*
 * Dagger module that supplies the camera preview activity as CameraPreviewView and registers a
 * CameraPreviewViewModel built on that view in the ViewModel map under its class key.
 */
package com.zenlalia.android.ui.camera.inject

import androidx.lifecycle.ViewModel
import com.zenlalia.android.ui.camera.CameraPreviewActivity
import com.zenlalia.android.ui.camera.viewmodel.CameraPreviewView
import com.zenlalia.android.ui.camera.viewmodel.CameraPreviewViewModel
import dagger.Module
import dagger.Provides
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.multibindings.IntoMap

@Module
class CameraPreviewModule {

    @Provides
    @IntoMap
    @ViewModelKey(CameraPreviewViewModel::class)
    fun provideViewModel(view: CameraPreviewView): ViewModel =
        CameraPreviewViewModel(
            view
        )

    /**
     * The view is the activity itself, so the view model calls straight into it.
     */
    @Provides
    fun provideView(activity: CameraPreviewActivity): CameraPreviewView = activity

}
