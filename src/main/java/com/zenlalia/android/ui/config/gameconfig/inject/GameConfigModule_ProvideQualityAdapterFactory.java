/*
 * Supplies a string ArrayAdapter made by the module's provideCategoryAdapter from the activity,
 * either through get with the stored module and provider or through the static
 * provideQualityAdapter with explicit arguments; both paths apply the same null check.
 */
package com.zenlalia.android.ui.config.gameconfig.inject;

import android.widget.ArrayAdapter;

import com.zenlalia.android.ui.config.BroadcastConfigActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameConfigModule_ProvideQualityAdapterFactory implements Factory<ArrayAdapter<String>> {
  private GameConfigModule module;

  private Provider<BroadcastConfigActivity> activityProvider;

  public GameConfigModule_ProvideQualityAdapterFactory(
      GameConfigModule module, Provider<BroadcastConfigActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Lets a caller that already holds the module and activity build the adapter without creating a
   * factory.
   */
  public static ArrayAdapter<String> provideQualityAdapter(
      GameConfigModule instance, BroadcastConfigActivity activity) {
    ArrayAdapter<String> adapter = instance.provideCategoryAdapter(activity);
    if (adapter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return adapter;
  }

  @Override
  public ArrayAdapter<String> get() {
    // The activity is fetched from the provider on each call, so every get builds the adapter
    // against the provider's current activity.
    ArrayAdapter<String> adapter = module.provideCategoryAdapter(activityProvider.get());
    if (adapter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return adapter;
  }
}
