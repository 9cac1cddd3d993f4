/*
 * Supplies a newly constructed UserCardDialogFragmentSubcomponentFactory on each get() call, with
 * the stored MainActivitySubcomponentImpl as its enclosing instance and null as its argument.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class UserCardDialogFragmentFactoryProvider implements Provider {
  final DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

  UserCardDialogFragmentFactoryProvider(DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
    this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
  }

  @Override
  public Object get() {
    return mainActivitySubcomponentImpl.new UserCardDialogFragmentSubcomponentFactory(null);
  }
}
