/*
 * Returns a newly built EditProfileFragmentSubcomponentFactory, owned by the stored
 * MainActivitySubcomponentImpl, from every get() call; null is passed to the factory's
 * constructor.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class EditProfileFragmentFactoryProvider implements Provider {
  final DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

  EditProfileFragmentFactoryProvider(DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
    this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
  }

  @Override
  public Object get() {
    return mainActivitySubcomponentImpl.new EditProfileFragmentSubcomponentFactory(null);
  }
}
