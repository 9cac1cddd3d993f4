package com.zenlalia.android.di.modules.builder;

import com.zenlalia.android.ui.dialog.mediaprojection.MediaProjectionActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindMediaProjectionActivity {
  private ActivityBuilder_BindMediaProjectionActivity() {}

  /**
   * Injector for MediaProjectionActivity; its Factory builds one subcomponent for each activity
   * instance it injects.
   */
  public interface MediaProjectionActivitySubcomponent extends AndroidInjector<MediaProjectionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MediaProjectionActivity> {}
  }
}
