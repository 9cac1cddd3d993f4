package com.zenlalia.android.initializers.early;

import dagger.internal.Factory;

public final class FirebaseInitializer_Factory implements Factory<FirebaseInitializer> {
  // Creates an unused instance when the class is loaded.
  static {
    new FirebaseInitializer_Factory();
  }

  @Override
  public FirebaseInitializer get() {
    // Returns a new instance on every call; nothing is cached.
    return new FirebaseInitializer();
  }
}
