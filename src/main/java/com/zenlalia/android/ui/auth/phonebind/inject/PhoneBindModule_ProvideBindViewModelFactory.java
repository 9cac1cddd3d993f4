/*
 * Produces the phone-bind ViewModel by passing a PhoneBindView and a PhoneBindModel, each
 * requested from its own provider, to PhoneBindModule.providePhoneBindViewModel.
 */
package com.zenlalia.android.ui.auth.phonebind.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.auth.phonebind.model.PhoneBindModel;
import com.zenlalia.android.ui.auth.phonebind.viewmodel.PhoneBindView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBindModule_ProvideBindViewModelFactory implements Factory<ViewModel> {
  private final PhoneBindModule module;

  private final Provider<PhoneBindView> viewProvider;

  private final Provider<PhoneBindModel> modelProvider;

  public PhoneBindModule_ProvideBindViewModelFactory(PhoneBindModule module,
      Provider<PhoneBindView> viewProvider, Provider<PhoneBindModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ViewModel get() {
    // The view is requested before the model, so if either provider throws, the module is never
    // called. No result is kept between get() calls.
    ViewModel provided = module.providePhoneBindViewModel(viewProvider.get(), modelProvider.get());
    // A null result throws NullPointerException, so callers of get() never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
