/*
 * Builds a PLFB_BRCF$_R_RegionCodeFragmentSubcomponentFactory on the stored
 * PhoneLoginActivitySubcomponentImpl each time get() runs; the constructor receives null, and
 * since nothing is cached, each call returns a distinct instance.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class PhoneLoginRegionCodeFragmentFactoryProvider implements Provider {
  final DaggerAppComponent.PhoneLoginActivitySubcomponentImpl phoneLoginActivitySubcomponentImpl;

  PhoneLoginRegionCodeFragmentFactoryProvider(DaggerAppComponent.PhoneLoginActivitySubcomponentImpl phoneLoginActivitySubcomponentImpl) {
    this.phoneLoginActivitySubcomponentImpl = phoneLoginActivitySubcomponentImpl;
  }

  @Override
  public Object get() {
    return phoneLoginActivitySubcomponentImpl.new PLFB_BRCF$_R_RegionCodeFragmentSubcomponentFactory(null);
  }
}
