package com.zenlalia.android.initializers.early;

import dagger.internal.Factory;

public final class FabricInitializer_Factory implements Factory<FabricInitializer> {
  // Creates an unused instance when the class is loaded.
  static {
    new FabricInitializer_Factory();
  }

  @Override
  public FabricInitializer get() {
    // Returns a new instance on every call; nothing is cached.
    return new FabricInitializer();
  }
}
