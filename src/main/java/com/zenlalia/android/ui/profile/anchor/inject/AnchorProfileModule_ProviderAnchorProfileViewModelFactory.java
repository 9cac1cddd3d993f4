/*
 * Dagger factory that assembles the anchor profile ViewModel from a view and a model, each pulled
 * from its own provider, through the module's provideAnchorProfileViewModel. The result is typed
 * only as the base ViewModel class, so callers see nothing more specific.
 */
package com.zenlalia.android.ui.profile.anchor.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.profile.anchor.model.AnchorProfileModel;
import com.zenlalia.android.ui.profile.anchor.view.AnchorProfileView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnchorProfileModule_ProviderAnchorProfileViewModelFactory implements Factory<ViewModel> {
  private final AnchorProfileModule module;

  private final Provider<AnchorProfileView> viewProvider;

  private final Provider<AnchorProfileModel> modelProvider;

  public AnchorProfileModule_ProviderAnchorProfileViewModelFactory(AnchorProfileModule module,
                                                                   Provider<AnchorProfileView> viewProvider,
                                                                   Provider<AnchorProfileModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ViewModel get() {
    // Java evaluates arguments left to right, so the view provider is asked before the model
    // provider and any work done while building the view happens first.
    ViewModel proxyResult = module.provideAnchorProfileViewModel(viewProvider.get(), modelProvider.get());
    if (proxyResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return proxyResult;
  }
}
