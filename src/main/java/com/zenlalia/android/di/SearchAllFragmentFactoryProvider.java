/*
 * Creates a SearchAllFragmentSubcomponentFactory as an inner instance of the stored
 * MainSearchFragmentSubcomponentImpl, itself nested in MainActivitySubcomponentImpl; every get()
 * call passes null and returns a new factory, never a cached one.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class SearchAllFragmentFactoryProvider implements Provider {
  final DaggerAppComponent.MainActivitySubcomponentImpl.MainSearchFragmentSubcomponentImpl mainSearchFragmentSubcomponentImpl;

  SearchAllFragmentFactoryProvider(DaggerAppComponent.MainActivitySubcomponentImpl.MainSearchFragmentSubcomponentImpl mainSearchFragmentSubcomponentImpl) {
    this.mainSearchFragmentSubcomponentImpl = mainSearchFragmentSubcomponentImpl;
  }

  @Override
  public Object get() {
    return mainSearchFragmentSubcomponentImpl.new SearchAllFragmentSubcomponentFactory(null);
  }
}
