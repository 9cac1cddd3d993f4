/*
 * Produces SearchCategoryFragmentSubcomponentFactory objects whose enclosing instance is the
 * MainSearchFragmentSubcomponentImpl given at construction; each get() call allocates another
 * factory, passing null, and returns it as an untyped Object.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class SearchCategoryFragmentFactoryProvider implements Provider {
  final DaggerAppComponent.MainActivitySubcomponentImpl.MainSearchFragmentSubcomponentImpl mainSearchFragmentSubcomponentImpl;

  SearchCategoryFragmentFactoryProvider(DaggerAppComponent.MainActivitySubcomponentImpl.MainSearchFragmentSubcomponentImpl mainSearchFragmentSubcomponentImpl) {
    this.mainSearchFragmentSubcomponentImpl = mainSearchFragmentSubcomponentImpl;
  }

  @Override
  public Object get() {
    return mainSearchFragmentSubcomponentImpl.new SearchCategoryFragmentSubcomponentFactory(null);
  }
}
