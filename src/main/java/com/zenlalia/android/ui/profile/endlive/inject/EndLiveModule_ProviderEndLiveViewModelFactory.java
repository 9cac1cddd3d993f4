/*
 * Dagger factory that combines the end-live view and model into a ViewModel via the module's
 * provideEndLiveViewModel, pulling each dependency from its provider on every get() call.
 */
package com.zenlalia.android.ui.profile.endlive.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.profile.endlive.model.EndLiveModel;
import com.zenlalia.android.ui.profile.endlive.view.EndLiveView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndLiveModule_ProviderEndLiveViewModelFactory implements Factory<ViewModel> {
  private final EndLiveModule module;

  private final Provider<EndLiveView> viewProvider;

  private final Provider<EndLiveModel> modelProvider;

  public EndLiveModule_ProviderEndLiveViewModelFactory(EndLiveModule module,
                                                       Provider<EndLiveView> viewProvider,
                                                       Provider<EndLiveModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ViewModel get() {
    // Arguments are evaluated left to right, so the view is fetched before the model; the result
    // is exposed only as the base ViewModel type.
    ViewModel proxyResult = module.provideEndLiveViewModel(viewProvider.get(), modelProvider.get());
    if (proxyResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return proxyResult;
  }
}
