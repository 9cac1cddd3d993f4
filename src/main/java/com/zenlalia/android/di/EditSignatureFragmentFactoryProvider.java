/*
 * Each get() call yields a separate EditSignatureFragmentSubcomponentFactory created through the
 * stored EditProfileFragmentSubcomponentImpl with a null argument; the enclosing instance is fixed
 * at construction, so all factories from one provider share it.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class EditSignatureFragmentFactoryProvider implements Provider {
  final DaggerAppComponent.MainActivitySubcomponentImpl.EditProfileFragmentSubcomponentImpl editProfileFragmentSubcomponentImpl;

  EditSignatureFragmentFactoryProvider(DaggerAppComponent.MainActivitySubcomponentImpl.EditProfileFragmentSubcomponentImpl editProfileFragmentSubcomponentImpl) {
    this.editProfileFragmentSubcomponentImpl = editProfileFragmentSubcomponentImpl;
  }

  @Override
  public Object get() {
    return editProfileFragmentSubcomponentImpl.new EditSignatureFragmentSubcomponentFactory(null);
  }
}
