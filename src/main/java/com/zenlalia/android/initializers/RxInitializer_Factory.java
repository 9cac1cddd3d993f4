/*
 * Dagger factory that returns a new RxInitializer on each get(); create() always returns the same
 * stateless factory.
 */
package com.zenlalia.android.initializers;

import dagger.internal.Factory;

public final class RxInitializer_Factory implements Factory<RxInitializer> {
  private static final RxInitializer_Factory INSTANCE = new RxInitializer_Factory();

  public static RxInitializer_Factory create() {
    return INSTANCE;
  }

  @Override
  public RxInitializer get() {
    return new RxInitializer();
  }
}
