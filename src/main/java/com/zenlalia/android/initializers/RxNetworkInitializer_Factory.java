/*
 * Dagger factory that returns a new RxNetworkInitializer on each get(); create() always returns
 * the single factory kept in INSTANCE.
 */
package com.zenlalia.android.initializers;

import dagger.internal.Factory;

public final class RxNetworkInitializer_Factory implements Factory<RxNetworkInitializer> {
  private static final RxNetworkInitializer_Factory INSTANCE = new RxNetworkInitializer_Factory();

  public static RxNetworkInitializer_Factory create() {
    return INSTANCE;
  }

  @Override
  public RxNetworkInitializer get() {
    return new RxNetworkInitializer();
  }
}
