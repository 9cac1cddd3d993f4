/*
 * Supplies IO.Options through the static provideSocketOptions, which calls the module and throws
 * NullPointerException on a null result; get() and create add no logic of their own.
 */
package com.zenlalia.android.di.modules;

import dagger.internal.Factory;
import io.socket.client.IO;

/**
 * Builds the socket client options once per component (the field is wrapped in DoubleCheck).
 */
public final class SocketModule_ProvideSocketOptionsFactory implements Factory<IO.Options> {
  private final SocketModule module;

  public SocketModule_ProvideSocketOptionsFactory(
      SocketModule module) {
    this.module = module;
  }

  @Override
  public IO.Options get() {
    return provideSocketOptions(module);
  }

  public static SocketModule_ProvideSocketOptionsFactory create(
      SocketModule module) {
    return new SocketModule_ProvideSocketOptionsFactory(module);
  }

  public static IO.Options provideSocketOptions(SocketModule instance) {
    // The module builds a new Options object on each call, so two get() calls on this factory
    // alone return two separate, mutable instances.
    IO.Options provided = instance.provideSocketOptions();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
