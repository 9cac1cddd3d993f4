/*
 * Supplies a ViewModel to the injection graph by passing a WXEntryView and an ExternalApi, each
 * taken from its provider, to WXEntryModule.provideWXEntryViewModel. Nothing is cached, so every
 * get call builds through the module again.
 */
package com.zenlalia.android.ui.login.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.api.ExternalApi;
import com.zenlalia.android.ui.login.viewmodel.WXEntryView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WXEntryModule_ProviderWXEntryViewModelFactory implements Factory<ViewModel> {
  private final WXEntryModule module;

  private final Provider<WXEntryView> wxEntryViewProvider;

  private final Provider<ExternalApi> externalApiProvider;

  public WXEntryModule_ProviderWXEntryViewModelFactory(WXEntryModule module,
      Provider<WXEntryView> wxEntryViewProvider, Provider<ExternalApi> externalApiProvider) {
    this.module = module;
    this.wxEntryViewProvider = wxEntryViewProvider;
    this.externalApiProvider = externalApiProvider;
  }

  @Override
  public ViewModel get() {
    // The view is requested before the API. A null result is turned into a NullPointerException,
    // so callers of get never receive null.
    ViewModel instance = module.provideWXEntryViewModel(wxEntryViewProvider.get(), externalApiProvider.get());
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
