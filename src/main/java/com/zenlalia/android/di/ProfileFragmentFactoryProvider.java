/*
 * Each get() returns a separate ProfileFragmentSubcomponentFactory whose enclosing instance is the
 * MainActivitySubcomponentImpl given at construction; its constructor argument is null.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class ProfileFragmentFactoryProvider implements Provider {
  final DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

  ProfileFragmentFactoryProvider(DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
    this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
  }

  @Override
  public Object get() {
    return mainActivitySubcomponentImpl.new ProfileFragmentSubcomponentFactory(null);
  }
}
