/*
 * Dagger factory that creates a new LeakCanaryUtil on every get(); create() returns the single
 * shared factory instance.
 */
package com.zenlalia.android.initializers;

import dagger.internal.Factory;

public final class LeakCanaryUtil_Factory implements Factory<LeakCanaryUtil> {
  private static final LeakCanaryUtil_Factory INSTANCE = new LeakCanaryUtil_Factory();

  public static LeakCanaryUtil_Factory create() {
    return INSTANCE;
  }

  @Override
  public LeakCanaryUtil get() {
    return new LeakCanaryUtil();
  }
}
