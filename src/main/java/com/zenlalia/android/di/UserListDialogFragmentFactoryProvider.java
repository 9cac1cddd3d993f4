/*
 * Each get() call builds a separate UserListDialogFragmentSubcomponentFactory on the held
 * MainActivitySubcomponentImpl, passing null, and returns it as an untyped Object.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class UserListDialogFragmentFactoryProvider implements Provider {
  final DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

  UserListDialogFragmentFactoryProvider(DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
    this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
  }

  @Override
  public Object get() {
    return mainActivitySubcomponentImpl.new UserListDialogFragmentSubcomponentFactory(null);
  }
}
