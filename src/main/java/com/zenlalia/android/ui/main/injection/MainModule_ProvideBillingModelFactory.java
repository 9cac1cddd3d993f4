/*
 * Builds a BillingModel by passing a PlayStoreBilling, the MainActivity, a UserMeStore and a
 * SkuStore, each read from its own provider, to MainModule.provideBillingModel. No instance is
 * kept here, so every get call runs the module method again with freshly obtained arguments.
 */
package com.zenlalia.android.ui.main.injection;

import com.zenlalia.android.billing.BillingModel;
import com.zenlalia.android.billing.PlayStoreBilling;
import com.zenlalia.android.repository.SkuStore;
import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.ui.main.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModule_ProvideBillingModelFactory implements Factory<BillingModel> {
  private final MainModule module;

  private final Provider<PlayStoreBilling> playStoreBillingProvider;

  /**
   * The activity comes from a provider, so the instance used is whichever one the graph yields at
   * the moment get runs.
   */
  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<UserMeStore> userMeStoreProvider;

  private final Provider<SkuStore> skuStoreProvider;

  public MainModule_ProvideBillingModelFactory(MainModule module,
      Provider<PlayStoreBilling> playStoreBillingProvider,
      Provider<MainActivity> mainActivityProvider, Provider<UserMeStore> userMeStoreProvider,
      Provider<SkuStore> skuStoreProvider) {
    this.module = module;
    this.playStoreBillingProvider = playStoreBillingProvider;
    this.mainActivityProvider = mainActivityProvider;
    this.userMeStoreProvider = userMeStoreProvider;
    this.skuStoreProvider = skuStoreProvider;
  }

  @Override
  public BillingModel get() {
    // Providers are read left to right in the module method's parameter order. A null result fails
    // fast with NullPointerException instead of reaching a consumer.
    BillingModel instance = module.provideBillingModel(playStoreBillingProvider.get(), mainActivityProvider.get(), userMeStoreProvider.get(), skuStoreProvider.get());
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
