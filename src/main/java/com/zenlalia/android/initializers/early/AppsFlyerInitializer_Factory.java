package com.zenlalia.android.initializers.early;

import dagger.internal.Factory;

public final class AppsFlyerInitializer_Factory implements Factory<AppsFlyerInitializer> {
  // Creates an unused instance when the class is loaded.
  static {
    new AppsFlyerInitializer_Factory();
  }

  @Override
  public AppsFlyerInitializer get() {
    // Returns a new instance on every call; nothing is cached.
    return new AppsFlyerInitializer();
  }
}
