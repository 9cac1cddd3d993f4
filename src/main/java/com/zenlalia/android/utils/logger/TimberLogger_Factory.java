/*
 * One shared factory hands out TimberLoggers: create() returns INSTANCE, while each get() builds a
 * new logger.
 */
package com.zenlalia.android.utils.logger;

import dagger.internal.Factory;

public final class TimberLogger_Factory implements Factory<TimberLogger> {
  private static final TimberLogger_Factory INSTANCE = new TimberLogger_Factory();

  public static TimberLogger_Factory create() {
    return INSTANCE;
  }

  @Override
  public TimberLogger get() {
    return new TimberLogger();
  }
}
