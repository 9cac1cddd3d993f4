/*
 * Dagger factory that builds a BillingModel. Each call to get() pulls a PlayStoreBilling, the
 * DepositActivity, a UserMeStore and a SkuStore from their providers and passes them to
 * DepositModule.provideBillingModel. The factory keeps no instance of its own between calls.
 */
package com.zenlalia.android.ui.deposit.inject;

import com.zenlalia.android.billing.BillingModel;
import com.zenlalia.android.billing.PlayStoreBilling;
import com.zenlalia.android.repository.SkuStore;
import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.ui.deposit.DepositActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositModule_ProvideBillingModelFactory implements Factory<BillingModel> {
  /**
   * The module instance whose provides method does the actual construction; it is shared by every
   * get() call.
   */
  private final DepositModule module;

  private final Provider<PlayStoreBilling> playStoreBillingProvider;

  private final Provider<DepositActivity> activityProvider;

  private final Provider<UserMeStore> userMeStoreProvider;

  private final Provider<SkuStore> skuStoreProvider;

  public DepositModule_ProvideBillingModelFactory(DepositModule module,
      Provider<PlayStoreBilling> playStoreBillingProvider,
      Provider<DepositActivity> activityProvider, Provider<UserMeStore> userMeStoreProvider,
      Provider<SkuStore> skuStoreProvider) {
    this.module = module;
    this.playStoreBillingProvider = playStoreBillingProvider;
    this.activityProvider = activityProvider;
    this.userMeStoreProvider = userMeStoreProvider;
    this.skuStoreProvider = skuStoreProvider;
  }

  @Override
  public BillingModel get() {
    // The providers are resolved in argument order, all before the module method runs, so a
    // failure in any provider happens before a BillingModel is built.
    BillingModel provided = module.provideBillingModel(playStoreBillingProvider.get(), activityProvider.get(), userMeStoreProvider.get(), skuStoreProvider.get());
    // A null result fails here with a NullPointerException, so the error points at the provides
    // method rather than at a later use of the model.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
