/*
 * Creates a ViewModel by combining a MainView, a MainModel and a BillingModel in
 * MainModule.provideMainViewModel. The MainView and BillingModel are the types that
 * MainModule_ProvideMainViewFactory and MainModule_ProvideBillingModelFactory produce.
 */
package com.zenlalia.android.ui.main.injection;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.billing.BillingModel;
import com.zenlalia.android.ui.main.model.MainModel;
import com.zenlalia.android.ui.main.view.MainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModule_ProvideMainViewModelFactory implements Factory<ViewModel> {
  private final MainModule module;

  private final Provider<MainView> mainViewProvider;

  private final Provider<MainModel> mainModelProvider;

  private final Provider<BillingModel> billingModelProvider;

  public MainModule_ProvideMainViewModelFactory(MainModule module,
      Provider<MainView> mainViewProvider, Provider<MainModel> mainModelProvider,
      Provider<BillingModel> billingModelProvider) {
    this.module = module;
    this.mainViewProvider = mainViewProvider;
    this.mainModelProvider = mainModelProvider;
    this.billingModelProvider = billingModelProvider;
  }

  @Override
  public ViewModel get() {
    // The three providers are read in parameter order (view, model, billing) each time get runs.
    // If any of them throws, the module method is never reached. A null result becomes a
    // NullPointerException.
    ViewModel instance = module.provideMainViewModel(mainViewProvider.get(), mainModelProvider.get(), billingModelProvider.get());
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
