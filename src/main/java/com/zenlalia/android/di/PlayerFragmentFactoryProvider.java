/*
 * Creates a new PlayerFragmentSubcomponentFactory on the stored MainActivitySubcomponentImpl for
 * every get() call, passing null to the factory constructor; no instance is reused.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class PlayerFragmentFactoryProvider implements Provider {
  final DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

  PlayerFragmentFactoryProvider(DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
    this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
  }

  @Override
  public Object get() {
    return mainActivitySubcomponentImpl.new PlayerFragmentSubcomponentFactory(null);
  }
}
