/*
 * Returns a fresh SFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentFactory on every get() call,
 * created as an inner instance of the stored SplashActivitySubcomponentImpl with a null
 * constructor argument.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class SplashGeneralAlertDialogFactoryProvider implements Provider {
  final DaggerAppComponent.SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

  SplashGeneralAlertDialogFactoryProvider(DaggerAppComponent.SplashActivitySubcomponentImpl splashActivitySubcomponentImpl) {
    this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
  }

  @Override
  public Object get() {
    return splashActivitySubcomponentImpl.new SFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentFactory(null);
  }
}
