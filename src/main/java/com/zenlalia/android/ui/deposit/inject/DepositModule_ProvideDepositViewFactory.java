/*
 * Dagger factory that produces a DepositView from the DepositActivity supplied by its provider,
 * through DepositModule.provideDepositView, and rejects a null result.
 */
package com.zenlalia.android.ui.deposit.inject;

import com.zenlalia.android.ui.deposit.DepositActivity;
import com.zenlalia.android.ui.deposit.view.DepositView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositModule_ProvideDepositViewFactory implements Factory<DepositView> {
  private final DepositModule module;

  private final Provider<DepositActivity> activityProvider;

  public DepositModule_ProvideDepositViewFactory(DepositModule module,
      Provider<DepositActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DepositView get() {
    DepositView provided = module.provideDepositView(activityProvider.get());
    // A null view fails at once with a NullPointerException instead of reaching the code that uses
    // it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
