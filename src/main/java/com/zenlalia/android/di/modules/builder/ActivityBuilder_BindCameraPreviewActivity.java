/*
 * Holds the Dagger subcomponent that injects CameraPreviewActivity from the bindings of
 * CameraPreviewModule, together with its factory.
 */
package com.zenlalia.android.di.modules.builder;

import com.zenlalia.android.ui.camera.CameraPreviewActivity;
import com.zenlalia.android.ui.camera.inject.CameraPreviewModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindCameraPreviewActivity {
  private ActivityBuilder_BindCameraPreviewActivity() {}

  @Subcomponent(modules = CameraPreviewModule.class)
  public interface CameraPreviewActivitySubcomponent extends AndroidInjector<CameraPreviewActivity> {
    /**
     * create receives the activity itself, which becomes a binding inside the subcomponent, so
     * module bindings may depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CameraPreviewActivity> {}
  }
}
