/*
 * Dagger factory that builds the camera preview ViewModel by getting a CameraPreviewView from its
 * provider and passing it to the module's provideViewModel, returning it typed as the base
 * ViewModel. Each get call repeats both steps without caching.
 */
package com.zenlalia.android.ui.camera.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.camera.viewmodel.CameraPreviewView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraPreviewModule_ProvideCameraPreviewViewModelFactory implements Factory<ViewModel> {
    private final CameraPreviewModule module;
    private final Provider<CameraPreviewView> viewProvider;

    public CameraPreviewModule_ProvideCameraPreviewViewModelFactory(CameraPreviewModule cameraPreviewModule, Provider<CameraPreviewView> provider) {
        this.module = cameraPreviewModule;
        this.viewProvider = provider;
    }

    @Override
    public ViewModel get() {
        ViewModel provideViewModel = this.module.provideViewModel(this.viewProvider.get());
        // A null result from the module is rejected with NullPointerException.
        if (provideViewModel != null) {
            return provideViewModel;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
