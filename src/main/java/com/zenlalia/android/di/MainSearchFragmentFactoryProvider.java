/*
 * Builds one MainSearchFragmentSubcomponentFactory per get() call on the stored
 * MainActivitySubcomponentImpl, passing null; repeated calls never return the same object.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class MainSearchFragmentFactoryProvider implements Provider {
  final DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

  MainSearchFragmentFactoryProvider(DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
    this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
  }

  @Override
  public Object get() {
    return mainActivitySubcomponentImpl.new MainSearchFragmentSubcomponentFactory(null);
  }
}
