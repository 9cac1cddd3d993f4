/*
 * Dagger factory that returns a new CrashlyticsInitializer on each get(); create() always returns
 * the one stateless factory kept in INSTANCE.
 */
package com.zenlalia.android.initializers;

import dagger.internal.Factory;

public final class CrashlyticsInitializer_Factory implements Factory<CrashlyticsInitializer> {
  private static final CrashlyticsInitializer_Factory INSTANCE =
      new CrashlyticsInitializer_Factory();

  public static CrashlyticsInitializer_Factory create() {
    return INSTANCE;
  }

  @Override
  public CrashlyticsInitializer get() {
    return new CrashlyticsInitializer();
  }
}
