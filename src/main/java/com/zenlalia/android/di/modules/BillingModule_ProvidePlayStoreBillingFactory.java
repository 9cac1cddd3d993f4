/*
 * Builds PlayStoreBilling from BillingModule using a Context from its provider and rejects a null
 * result.
 */
package com.zenlalia.android.di.modules;

import android.content.Context;

import com.zenlalia.android.billing.PlayStoreBilling;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingModule_ProvidePlayStoreBillingFactory implements Factory<PlayStoreBilling> {
  private final BillingModule module;

  /**
   * Asked for a Context on each get; neither the Context nor the billing object is kept here.
   */
  private final Provider<Context> contextProvider;

  public BillingModule_ProvidePlayStoreBillingFactory(BillingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayStoreBilling get() {
    PlayStoreBilling provided = module.providePlayStoreBilling(contextProvider.get());
    // A null from the module is thrown as a NullPointerException, so injected billing is never
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
