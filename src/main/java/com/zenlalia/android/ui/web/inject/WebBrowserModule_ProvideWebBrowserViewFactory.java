/*
 * Supplies the WebBrowserView by passing the WebBrowserActivity from its provider to
 * WebBrowserModule.provideView. Every get() repeats the call.
 */
package com.zenlalia.android.ui.web.inject;

import com.zenlalia.android.ui.web.WebBrowserActivity;
import com.zenlalia.android.ui.web.viewmodel.WebBrowserView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebBrowserModule_ProvideWebBrowserViewFactory implements Factory<WebBrowserView> {
  private final WebBrowserModule module;

  private final Provider<WebBrowserActivity> activityProvider;

  public WebBrowserModule_ProvideWebBrowserViewFactory(WebBrowserModule module,
      Provider<WebBrowserActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public WebBrowserView get() {
    WebBrowserView provided = module.provideView(activityProvider.get());
    // A null view from the module fails here with NullPointerException, so anything injected with
    // WebBrowserView through this factory never receives null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
