/*
 * Provides the AccelerometerSensorModel built by PlayerControllerModule from an Android Context.
 * It can be reached through get, which uses the stored providers, or through the static method,
 * which takes explicit arguments. Both paths call the same module method and apply the same null
 * check, so they must be kept in step when either changes.
 */
package com.zenlalia.android.ui.draggable.player.inject;

import android.content.Context;

import com.zenlalia.android.sensor.AccelerometerSensorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerControllerModule_ProviderAccelerometerSensorModelFactory implements Factory<AccelerometerSensorModel> {
  private PlayerControllerModule module;

  private Provider<Context> contextProvider;

  public PlayerControllerModule_ProviderAccelerometerSensorModelFactory(
      PlayerControllerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Lets a caller that already holds the module and a Context build the model without going
   * through the factory's providers.
   */
  public static AccelerometerSensorModel provideAccelerometerSensorModel(
      PlayerControllerModule instance, Context context) {
    AccelerometerSensorModel model = instance.provideAccelerometerSensorModel(context);
    if (model == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return model;
  }

  @Override
  public AccelerometerSensorModel get() {
    AccelerometerSensorModel model = module.provideAccelerometerSensorModel(contextProvider.get());
    if (model == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return model;
  }
}
