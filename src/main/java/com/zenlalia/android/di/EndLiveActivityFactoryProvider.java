/*
 * Produces a fresh EndLiveActivitySubcomponentFactory from the held DaggerAppComponent whenever
 * get() is called, with null as the constructor argument.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class EndLiveActivityFactoryProvider implements Provider {
  final DaggerAppComponent appComponent;

  EndLiveActivityFactoryProvider(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new EndLiveActivitySubcomponentFactory(null);
  }
}
