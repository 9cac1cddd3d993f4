/*
 * Dagger factory that returns a new AnalyticsInitializer on every get(); create() always hands
 * back the same stateless factory held in INSTANCE.
 */
package com.zenlalia.android.initializers;

import dagger.internal.Factory;

public final class AnalyticsInitializer_Factory implements Factory<AnalyticsInitializer> {
  private static final AnalyticsInitializer_Factory INSTANCE = new AnalyticsInitializer_Factory();

  public static AnalyticsInitializer_Factory create() {
    return INSTANCE;
  }

  @Override
  public AnalyticsInitializer get() {
    return new AnalyticsInitializer();
  }
}
