/*
 * Declares the Dagger Android subcomponent that injects CameraConfigFragment with
 * CameraConfigModule; its nested Factory builds a subcomponent for a given fragment instance.
 */
package com.zenlalia.android.ui.config.inejct;

import com.zenlalia.android.ui.config.cameraconfig.CameraConfigFragment;
import com.zenlalia.android.ui.config.cameraconfig.inject.CameraConfigModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class BroadcastConfigFragmentBuilder_BindCameraConfigFragment {
  /**
   * The private constructor keeps the outer class a holder that is never instantiated.
   */
  private BroadcastConfigFragmentBuilder_BindCameraConfigFragment() {}

  @Subcomponent(modules = CameraConfigModule.class)
  public interface CameraConfigFragmentSubcomponent extends AndroidInjector<CameraConfigFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CameraConfigFragment> {}
  }
}
