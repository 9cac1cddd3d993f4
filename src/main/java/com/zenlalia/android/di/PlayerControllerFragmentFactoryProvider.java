/*
 * Provides PlayerControllerFragmentSubcomponentFactory objects owned by a
 * PlayerFragmentSubcomponentImpl within MainActivitySubcomponentImpl; get() makes a new factory
 * with a null argument every time and returns it as Object.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class PlayerControllerFragmentFactoryProvider implements Provider {
  final DaggerAppComponent.MainActivitySubcomponentImpl.PlayerFragmentSubcomponentImpl playerFragmentSubcomponentImpl;

  PlayerControllerFragmentFactoryProvider(DaggerAppComponent.MainActivitySubcomponentImpl.PlayerFragmentSubcomponentImpl playerFragmentSubcomponentImpl) {
    this.playerFragmentSubcomponentImpl = playerFragmentSubcomponentImpl;
  }

  @Override
  public Object get() {
    return playerFragmentSubcomponentImpl.new PlayerControllerFragmentSubcomponentFactory(null);
  }
}
