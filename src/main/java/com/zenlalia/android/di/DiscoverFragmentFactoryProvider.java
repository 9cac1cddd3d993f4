/*
 * Provides DiscoverFragmentSubcomponentFactory objects bound to a MainActivitySubcomponentImpl;
 * get() returns an untyped Object and makes a fresh factory, with a null argument, on every call.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class DiscoverFragmentFactoryProvider implements Provider {
  final DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

  DiscoverFragmentFactoryProvider(DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
    this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
  }

  @Override
  public Object get() {
    return mainActivitySubcomponentImpl.new DiscoverFragmentSubcomponentFactory(null);
  }
}
