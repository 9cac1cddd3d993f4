/*
 * Dagger factory that assembles a SettingModel from a FollowStateStore, a UserMeStore and two
 * SharedPreferences, each fetched from its own provider on every get call and passed to
 * SettingModule.provideSettingModel.
 */
package com.zenlalia.android.ui.setting.inject;

import android.content.SharedPreferences;

import com.zenlalia.android.repository.FollowStateStore;
import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.ui.setting.model.SettingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingModelFactory implements Factory<SettingModel> {
  private final SettingModule module;

  private final Provider<FollowStateStore> followStateStoreProvider;

  private final Provider<UserMeStore> userMeStoreProvider;

  /**
   * The two SharedPreferences providers share one type and are told apart only by position; their
   * order in the constructor and in get must match the module method's parameters, or the two
   * preference sets are swapped with no compile error.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<SharedPreferences> otherSharedPrefsProvider;

  public SettingModule_ProvideSettingModelFactory(SettingModule module,
      Provider<FollowStateStore> followStateStoreProvider,
      Provider<UserMeStore> userMeStoreProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<SharedPreferences> otherSharedPrefsProvider) {
    this.module = module;
    this.followStateStoreProvider = followStateStoreProvider;
    this.userMeStoreProvider = userMeStoreProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.otherSharedPrefsProvider = otherSharedPrefsProvider;
  }

  @Override
  public SettingModel get() {
    SettingModel model = module.provideSettingModel(followStateStoreProvider.get(), userMeStoreProvider.get(), sharedPrefsProvider.get(), otherSharedPrefsProvider.get());
    // A null model from the module fails with NullPointerException instead of being injected.
    if (model == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return model;
  }
}
