/*
 * Supplies ActionSheetFragmentSubcomponentFactory objects created as inner instances of one
 * PlayerFragmentSubcomponentImpl; every get() call constructs a new factory with a null argument,
 * so no instance is cached or shared.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class ActionSheetFragmentFactoryProvider implements Provider {
  final DaggerAppComponent.MainActivitySubcomponentImpl.PlayerFragmentSubcomponentImpl playerFragmentSubcomponentImpl;

  ActionSheetFragmentFactoryProvider(DaggerAppComponent.MainActivitySubcomponentImpl.PlayerFragmentSubcomponentImpl playerFragmentSubcomponentImpl) {
    this.playerFragmentSubcomponentImpl = playerFragmentSubcomponentImpl;
  }

  @Override
  public Object get() {
    return playerFragmentSubcomponentImpl.new ActionSheetFragmentSubcomponentFactory(null);
  }
}
