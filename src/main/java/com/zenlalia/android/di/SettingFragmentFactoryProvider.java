/*
 * Each get() call yields a new SettingFragmentSubcomponentFactory created on the stored
 * MainActivitySubcomponentImpl, with null handed to its constructor.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class SettingFragmentFactoryProvider implements Provider {
  final DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

  SettingFragmentFactoryProvider(DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
    this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
  }

  @Override
  public Object get() {
    return mainActivitySubcomponentImpl.new SettingFragmentSubcomponentFactory(null);
  }
}
