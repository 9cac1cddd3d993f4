/*
 * Defines the Dagger subcomponent that injects MediaProjectionActivity using MediaProjectModule,
 * plus its factory.
 */
package com.zenlalia.android.di.modules.builder;

import com.zenlalia.android.ui.dialog.mediaprojection.MediaProjectionActivity;
import com.zenlalia.android.ui.dialog.mediaprojection.inject.MediaProjectModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindMediaProjectionActivity {
  private ActivityBuilder_BindMediaProjectionActivity() {}

  /**
   * The subcomponent has no scope annotation, so unscoped bindings of MediaProjectModule are built
   * anew on every request rather than shared.
   */
  @Subcomponent(modules = MediaProjectModule.class)
  public interface MediaProjectionActivitySubcomponent extends AndroidInjector<MediaProjectionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MediaProjectionActivity> {}
  }
}
