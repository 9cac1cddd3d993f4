/*
 * Builds SearchUserFragmentSubcomponentFactory instances through the held
 * MainSearchFragmentSubcomponentImpl, nested in MainActivitySubcomponentImpl; get() creates a
 * fresh one with a null constructor argument each time it is called.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class SearchUserFragmentFactoryProvider implements Provider {
  final DaggerAppComponent.MainActivitySubcomponentImpl.MainSearchFragmentSubcomponentImpl mainSearchFragmentSubcomponentImpl;

  SearchUserFragmentFactoryProvider(DaggerAppComponent.MainActivitySubcomponentImpl.MainSearchFragmentSubcomponentImpl mainSearchFragmentSubcomponentImpl) {
    this.mainSearchFragmentSubcomponentImpl = mainSearchFragmentSubcomponentImpl;
  }

  @Override
  public Object get() {
    return mainSearchFragmentSubcomponentImpl.new SearchUserFragmentSubcomponentFactory(null);
  }
}
