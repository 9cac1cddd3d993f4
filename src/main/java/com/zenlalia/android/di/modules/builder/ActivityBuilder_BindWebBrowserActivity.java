package com.zenlalia.android.di.modules.builder;

import com.zenlalia.android.ui.web.WebBrowserActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindWebBrowserActivity {
  private ActivityBuilder_BindWebBrowserActivity() {}

  /**
   * Injector for WebBrowserActivity; the Factory builds one subcomponent for each activity
   * instance it injects.
   */
  public interface WebBrowserActivitySubcomponent extends AndroidInjector<WebBrowserActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebBrowserActivity> {}
  }
}
