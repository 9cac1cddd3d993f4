/*
 * Returns a new SearchLiveFragmentSubcomponentFactory from every get() call, built on the stored
 * MainSearchFragmentSubcomponentImpl with a null argument; all factories from one provider share
 * that single enclosing subcomponent.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class SearchLiveFragmentFactoryProvider implements Provider {
  final DaggerAppComponent.MainActivitySubcomponentImpl.MainSearchFragmentSubcomponentImpl mainSearchFragmentSubcomponentImpl;

  SearchLiveFragmentFactoryProvider(DaggerAppComponent.MainActivitySubcomponentImpl.MainSearchFragmentSubcomponentImpl mainSearchFragmentSubcomponentImpl) {
    this.mainSearchFragmentSubcomponentImpl = mainSearchFragmentSubcomponentImpl;
  }

  @Override
  public Object get() {
    return mainSearchFragmentSubcomponentImpl.new SearchLiveFragmentSubcomponentFactory(null);
  }
}
