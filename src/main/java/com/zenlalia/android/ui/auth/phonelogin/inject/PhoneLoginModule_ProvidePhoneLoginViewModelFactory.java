/*
 * Produces the phone-login ViewModel by passing a PhoneLoginView and a PhoneLoginModel, each
 * requested from its own provider, to PhoneLoginModule.providePhoneLoginViewModel.
 */
package com.zenlalia.android.ui.auth.phonelogin.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.auth.phonelogin.model.PhoneLoginModel;
import com.zenlalia.android.ui.auth.phonelogin.viewmodel.PhoneLoginView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneLoginModule_ProvidePhoneLoginViewModelFactory implements Factory<ViewModel> {
  private final PhoneLoginModule module;

  private final Provider<PhoneLoginView> viewProvider;

  private final Provider<PhoneLoginModel> modelProvider;

  public PhoneLoginModule_ProvidePhoneLoginViewModelFactory(PhoneLoginModule module,
      Provider<PhoneLoginView> viewProvider, Provider<PhoneLoginModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ViewModel get() {
    // The view is requested before the model, so if either provider throws, the module is not
    // reached. Each get() repeats all three calls with nothing cached.
    ViewModel provided = module.providePhoneLoginViewModel(viewProvider.get(), modelProvider.get());
    // A null ViewModel becomes a NullPointerException, so get() never returns null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
