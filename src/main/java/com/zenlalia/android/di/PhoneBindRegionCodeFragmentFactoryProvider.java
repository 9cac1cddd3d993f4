/*
 * Every get() call creates a new PBFB_BRCF$_R_RegionCodeFragmentSubcomponentFactory as an inner
 * instance of the stored PhoneBindActivitySubcomponentImpl, handing null to its constructor; no
 * result is kept between calls.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class PhoneBindRegionCodeFragmentFactoryProvider implements Provider {
  final DaggerAppComponent.PhoneBindActivitySubcomponentImpl phoneBindActivitySubcomponentImpl;

  PhoneBindRegionCodeFragmentFactoryProvider(DaggerAppComponent.PhoneBindActivitySubcomponentImpl phoneBindActivitySubcomponentImpl) {
    this.phoneBindActivitySubcomponentImpl = phoneBindActivitySubcomponentImpl;
  }

  @Override
  public Object get() {
    return phoneBindActivitySubcomponentImpl.new PBFB_BRCF$_R_RegionCodeFragmentSubcomponentFactory(null);
  }
}
