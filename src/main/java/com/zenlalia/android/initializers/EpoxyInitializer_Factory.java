/*
 * Dagger factory that creates a new EpoxyInitializer on every get() and shares one stateless
 * factory instance through create().
 */
package com.zenlalia.android.initializers;

import dagger.internal.Factory;

public final class EpoxyInitializer_Factory implements Factory<EpoxyInitializer> {
  private static final EpoxyInitializer_Factory INSTANCE = new EpoxyInitializer_Factory();

  public static EpoxyInitializer_Factory create() {
    return INSTANCE;
  }

  @Override
  public EpoxyInitializer get() {
    return new EpoxyInitializer();
  }
}
