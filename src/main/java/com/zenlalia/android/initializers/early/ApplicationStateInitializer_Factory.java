package com.zenlalia.android.initializers.early;

import dagger.internal.Factory;

public final class ApplicationStateInitializer_Factory implements Factory<ApplicationStateInitializer> {
  // Creates an unused instance when the class is loaded.
  static {
    new ApplicationStateInitializer_Factory();
  }

  @Override
  public ApplicationStateInitializer get() {
    // Returns a new instance on every call; nothing is cached.
    return new ApplicationStateInitializer();
  }
}
