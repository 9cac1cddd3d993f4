/*
 * Hands out PLFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentFactory objects tied to a
 * PhoneLoginActivitySubcomponentImpl, nested in DaggerAppComponent; a new factory is constructed
 * with a null argument on each get() call.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class PhoneLoginGeneralAlertDialogFactoryProvider implements Provider {
  final DaggerAppComponent.PhoneLoginActivitySubcomponentImpl phoneLoginActivitySubcomponentImpl;

  PhoneLoginGeneralAlertDialogFactoryProvider(DaggerAppComponent.PhoneLoginActivitySubcomponentImpl phoneLoginActivitySubcomponentImpl) {
    this.phoneLoginActivitySubcomponentImpl = phoneLoginActivitySubcomponentImpl;
  }

  @Override
  public Object get() {
    return phoneLoginActivitySubcomponentImpl.new PLFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentFactory(null);
  }
}
