/*
 * Builds a new DepositActivitySubcomponentFactory on the stored DaggerAppComponent for each get()
 * call, passing null to its constructor.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class DepositActivityFactoryProvider implements Provider {
  final DaggerAppComponent appComponent;

  DepositActivityFactoryProvider(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new DepositActivitySubcomponentFactory(null);
  }
}
