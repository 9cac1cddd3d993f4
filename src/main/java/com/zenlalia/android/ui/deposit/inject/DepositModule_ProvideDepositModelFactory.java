/*
 * Dagger factory for DepositModel. Each get() pulls an AppApi, a SkuStore, a UserMeStore and a
 * SharedPreferences from its providers and hands them, in that order, to
 * DepositModule.provideDepositModel. The factory keeps nothing from one call to the next.
 */
package com.zenlalia.android.ui.deposit.inject;

import android.content.SharedPreferences;

import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.repository.SkuStore;
import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.ui.deposit.model.DepositModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositModule_ProvideDepositModelFactory implements Factory<DepositModel> {
  private final DepositModule module;

  private final Provider<AppApi> appApiProvider;

  private final Provider<SkuStore> skuStoreProvider;

  private final Provider<UserMeStore> userMeStoreProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DepositModule_ProvideDepositModelFactory(DepositModule module,
      Provider<AppApi> appApiProvider, Provider<SkuStore> skuStoreProvider,
      Provider<UserMeStore> userMeStoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.appApiProvider = appApiProvider;
    this.skuStoreProvider = skuStoreProvider;
    this.userMeStoreProvider = userMeStoreProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DepositModel get() {
    // All four dependencies are fetched first, so an exception from any provider stops the call
    // before the module method runs.
    DepositModel provided = module.provideDepositModel(appApiProvider.get(), skuStoreProvider.get(), userMeStoreProvider.get(), sharedPreferencesProvider.get());
    // A null result is rejected here, so no caller ever receives a null DepositModel from this
    // factory.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
