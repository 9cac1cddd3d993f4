/*
 * Dagger factory that assembles the deposit screen's ViewModel through
 * DepositModule.provideDepositViewModel. It passes in a DepositView, a DepositModel and a
 * BillingModel, each taken from its provider on every get() call. The result is typed as the base
 * ViewModel.
 */
package com.zenlalia.android.ui.deposit.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.billing.BillingModel;
import com.zenlalia.android.ui.deposit.model.DepositModel;
import com.zenlalia.android.ui.deposit.view.DepositView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositModule_ProvideDepositViewModelFactory implements Factory<ViewModel> {
  private final DepositModule module;

  private final Provider<DepositView> viewProvider;

  private final Provider<DepositModel> modelProvider;

  private final Provider<BillingModel> billingModelProvider;

  public DepositModule_ProvideDepositViewModelFactory(DepositModule module,
      Provider<DepositView> viewProvider, Provider<DepositModel> modelProvider,
      Provider<BillingModel> billingModelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.billingModelProvider = billingModelProvider;
  }

  @Override
  public ViewModel get() {
    // The three providers are resolved before the module method runs, so a failure in any of them
    // surfaces before a ViewModel exists.
    ViewModel provided = module.provideDepositViewModel(viewProvider.get(), modelProvider.get(), billingModelProvider.get());
    // A null result is reported as a NullPointerException rather than handed back as a missing
    // ViewModel.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
