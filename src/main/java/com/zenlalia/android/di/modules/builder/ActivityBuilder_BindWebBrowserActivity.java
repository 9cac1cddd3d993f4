/*
 * Declares the Dagger subcomponent and factory that inject WebBrowserActivity.
 */
package com.zenlalia.android.di.modules.builder;

import com.zenlalia.android.ui.photo.injection.PhotoChooserModule;
import com.zenlalia.android.ui.web.WebBrowserActivity;
import com.zenlalia.android.ui.web.inject.WebBrowserModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindWebBrowserActivity {
  private ActivityBuilder_BindWebBrowserActivity() {}

  /**
   * Bindings from WebBrowserModule and PhotoChooserModule are combined in one graph; the same key
   * bound in both modules would fail at Dagger compile time.
   */
  @Subcomponent(modules = {WebBrowserModule.class, PhotoChooserModule.class})
  public interface WebBrowserActivitySubcomponent extends AndroidInjector<WebBrowserActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebBrowserActivity> {}
  }
}
