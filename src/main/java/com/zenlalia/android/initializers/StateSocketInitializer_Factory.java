/*
 * Dagger factory that creates a StateSocketInitializer around the StateSocketController it asks
 * the provider for on every get(), so several initializers share one controller only if that
 * binding is scoped.
 */
package com.zenlalia.android.initializers;

import com.zenlalia.android.socket.StateSocketController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StateSocketInitializer_Factory implements Factory<StateSocketInitializer> {
  private final Provider<StateSocketController> stateSocketControllerProvider;

  public StateSocketInitializer_Factory(
      Provider<StateSocketController> stateSocketControllerProvider) {
    this.stateSocketControllerProvider = stateSocketControllerProvider;
  }

  @Override
  public StateSocketInitializer get() {
    return new StateSocketInitializer(stateSocketControllerProvider.get());
  }
}
