/*
 * Dagger factory for the camera config ViewModel. Each get() pulls the camera config view and an
 * Android Context from their providers, and the module combines them into the model.
 */
package com.zenlalia.android.ui.config.cameraconfig.inject;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.config.cameraconfig.CameraConfigView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraConfigModule_ProvideCameraConfigViewModelFactory implements Factory<ViewModel> {
    private final CameraConfigModule module;

    private final Provider<CameraConfigView> viewProvider;

    private final Provider<Context> contextProvider;

    public CameraConfigModule_ProvideCameraConfigViewModelFactory(CameraConfigModule module, Provider<CameraConfigView> viewProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ViewModel get() {
        // The view is taken from its provider before the context, so any failure in the view
        // provider surfaces first.
        ViewModel model = this.module.provideCameraConfigViewModel(this.viewProvider.get(), this.contextProvider.get());
        // A null model is turned into a NullPointerException so the fault is reported at provision
        // time.
        if (model == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return model;
    }
}
