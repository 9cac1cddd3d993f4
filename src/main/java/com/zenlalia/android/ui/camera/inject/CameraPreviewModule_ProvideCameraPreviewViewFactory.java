/*
 * Dagger factory that builds the camera preview view by taking the activity from its provider and
 * passing it to the module's provideView method. Each get call fetches the activity and calls the
 * module again; nothing is cached here.
 */
package com.zenlalia.android.ui.camera.inject;

import com.zenlalia.android.ui.camera.CameraPreviewActivity;
import com.zenlalia.android.ui.camera.viewmodel.CameraPreviewView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraPreviewModule_ProvideCameraPreviewViewFactory implements Factory<CameraPreviewView> {
    private final Provider<CameraPreviewActivity> activityProvider;
    private final CameraPreviewModule module;

    public CameraPreviewModule_ProvideCameraPreviewViewFactory(CameraPreviewModule cameraPreviewModule, Provider<CameraPreviewActivity> provider) {
        this.module = cameraPreviewModule;
        this.activityProvider = provider;
    }

    @Override
    public CameraPreviewView get() {
        CameraPreviewView provideView = this.module.provideView(this.activityProvider.get());
        // A null result fails with NullPointerException, since the module method is not marked
        // nullable.
        if (provideView != null) {
            return provideView;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
