/*
 * Produces a new WXEntryActivitySubcomponentFactory from the stored DaggerAppComponent whenever
 * get() is called, with null as the constructor argument.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class WXEntryActivityFactoryProvider implements Provider {
  final DaggerAppComponent appComponent;

  WXEntryActivityFactoryProvider(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new WXEntryActivitySubcomponentFactory(null);
  }
}
