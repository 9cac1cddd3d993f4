/*
 * Supplies a DaggerAwareViewModelFactory built from the map of ViewModel classes to their
 * providers.
 */
package com.zenlalia.android.utils.injection;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerAwareViewModelFactory_Factory implements Factory<DaggerAwareViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public DaggerAwareViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public DaggerAwareViewModelFactory get() {
    // Each get() reads the map provider again and returns a new factory around that map.
    return new DaggerAwareViewModelFactory(creatorsProvider.get());
  }
}
