/*
 * Returns a fresh PanelFragmentSubcomponentFactory, built on the stored
 * MainActivitySubcomponentImpl with a null argument, from each get() call as an untyped Object.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class PanelFragmentFactoryProvider implements Provider {
  final DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

  PanelFragmentFactoryProvider(DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
    this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
  }

  @Override
  public Object get() {
    return mainActivitySubcomponentImpl.new PanelFragmentSubcomponentFactory(null);
  }
}
