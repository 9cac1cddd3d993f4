/*
 * Creates the web browser ViewModel from a WebBrowserView and a WebBrowserModel taken from their
 * providers on each get(). It returns the result as the base ViewModel type.
 */
package com.zenlalia.android.ui.web.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.web.viewmodel.WebBrowserModel;
import com.zenlalia.android.ui.web.viewmodel.WebBrowserView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebBrowserModule_ProvideWebBrowserViewModelFactory
    implements Factory<ViewModel> {
  private final WebBrowserModule module;

  private final Provider<WebBrowserView> viewProvider;

  private final Provider<WebBrowserModel> modelProvider;

  public WebBrowserModule_ProvideWebBrowserViewModelFactory(WebBrowserModule module,
      Provider<WebBrowserView> viewProvider, Provider<WebBrowserModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ViewModel get() {
    // The view is fetched before the model because arguments are evaluated left to right. A null
    // result is turned into a NullPointerException below rather than returned.
    ViewModel provided = module.provideViewModel(viewProvider.get(), modelProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
