/*
 * Returns a new MFB_CGADF$_R_GeneralAlertDialogFragmentSubcomponentFactory per get() call, created
 * on the stored MainActivitySubcomponentImpl with a null constructor argument; the provider keeps
 * no other state.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class GeneralAlertDialogFragmentFactoryProvider implements Provider {
  final DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

  GeneralAlertDialogFragmentFactoryProvider(DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
    this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
  }

  @Override
  public Object get() {
    return mainActivitySubcomponentImpl.new MFB_CGADF$_R_GeneralAlertDialogFragmentSubcomponentFactory(null);
  }
}
