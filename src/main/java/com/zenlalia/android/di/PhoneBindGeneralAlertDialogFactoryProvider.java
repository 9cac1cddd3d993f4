/*
 * Supplies PBFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentFactory instances from a
 * PhoneBindActivitySubcomponentImpl, an inner type of DaggerAppComponent; each get() call
 * constructs a new factory, passing null, and returns it as Object.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class PhoneBindGeneralAlertDialogFactoryProvider implements Provider {
  final DaggerAppComponent.PhoneBindActivitySubcomponentImpl phoneBindActivitySubcomponentImpl;

  PhoneBindGeneralAlertDialogFactoryProvider(DaggerAppComponent.PhoneBindActivitySubcomponentImpl phoneBindActivitySubcomponentImpl) {
    this.phoneBindActivitySubcomponentImpl = phoneBindActivitySubcomponentImpl;
  }

  @Override
  public Object get() {
    return phoneBindActivitySubcomponentImpl.new PBFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentFactory(null);
  }
}
