/*
 * Supplies a PermissionHelper built by WebBrowserModule.providePermissionHelper from the
 * WebBrowserActivity given by its provider. Every get() calls the module again with the current
 * activity.
 */
package com.zenlalia.android.ui.web.inject;

import com.zenlalia.android.ui.web.WebBrowserActivity;
import com.zenlalia.android.utils.permission.PermissionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebBrowserModule_ProvidePermissionHelperFactory
    implements Factory<PermissionHelper> {
  private final WebBrowserModule module;

  private final Provider<WebBrowserActivity> activityProvider;

  public WebBrowserModule_ProvidePermissionHelperFactory(WebBrowserModule module,
      Provider<WebBrowserActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionHelper get() {
    PermissionHelper provided = module.providePermissionHelper(activityProvider.get());
    // A null helper from the module is rejected here with NullPointerException, so consumers never
    // receive null from this binding.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
