/*
 * Creates an EditNicknameFragmentSubcomponentFactory as an inner instance of the stored
 * EditProfileFragmentSubcomponentImpl whenever get() runs; the factory constructor receives null,
 * and since nothing is cached, two calls yield two distinct factories.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class EditNicknameFragmentFactoryProvider implements Provider {
  final DaggerAppComponent.MainActivitySubcomponentImpl.EditProfileFragmentSubcomponentImpl editProfileFragmentSubcomponentImpl;

  EditNicknameFragmentFactoryProvider(DaggerAppComponent.MainActivitySubcomponentImpl.EditProfileFragmentSubcomponentImpl editProfileFragmentSubcomponentImpl) {
    this.editProfileFragmentSubcomponentImpl = editProfileFragmentSubcomponentImpl;
  }

  @Override
  public Object get() {
    return editProfileFragmentSubcomponentImpl.new EditNicknameFragmentSubcomponentFactory(null);
  }
}
