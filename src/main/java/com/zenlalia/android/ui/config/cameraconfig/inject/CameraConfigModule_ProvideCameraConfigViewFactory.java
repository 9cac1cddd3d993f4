/*
 * Dagger factory for the camera config view. Each get() takes the camera config fragment from its
 * provider and asks the module to build the view from it.
 */
package com.zenlalia.android.ui.config.cameraconfig.inject;

import com.zenlalia.android.ui.config.cameraconfig.CameraConfigFragment;
import com.zenlalia.android.ui.config.cameraconfig.CameraConfigView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraConfigModule_ProvideCameraConfigViewFactory implements Factory<CameraConfigView> {
    private final CameraConfigModule module;

    private final Provider<CameraConfigFragment> fragmentProvider;

    public CameraConfigModule_ProvideCameraConfigViewFactory(CameraConfigModule module, Provider<CameraConfigFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public CameraConfigView get() {
        CameraConfigView view = this.module.provideCameraConfigView(this.fragmentProvider.get());
        // A null from the non-nullable provider method throws here, so the error appears where the
        // view is provided.
        if (view == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return view;
    }
}
