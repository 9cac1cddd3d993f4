/*
 * Makes a new FollowFragmentSubcomponentFactory for each get() call as an inner instance of the
 * stored MainActivitySubcomponentImpl, built with a null argument and returned as Object.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class FollowFragmentFactoryProvider implements Provider {
  final DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

  FollowFragmentFactoryProvider(DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
    this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
  }

  @Override
  public Object get() {
    return mainActivitySubcomponentImpl.new FollowFragmentSubcomponentFactory(null);
  }
}
