/*
 * Builds a ProfileModel for Dagger by fetching a UserMeStore, a LiveApi and an AppApi from their
 * providers and passing them to ProfileModule.provideProfileModel. The factory holds no instance
 * of its own, so whether a call reuses an existing object depends on the module and the providers.
 */
package com.zenlalia.android.ui.profile.inject;

import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.api.LiveApi;
import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.ui.profile.model.ProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileModule_ProvideProfileModelFactory implements Factory<ProfileModel> {
  private final ProfileModule module;

  private final Provider<UserMeStore> userMeStoreProvider;

  private final Provider<LiveApi> liveApiProvider;

  private final Provider<AppApi> appApiProvider;

  public ProfileModule_ProvideProfileModelFactory(ProfileModule module,
      Provider<UserMeStore> userMeStoreProvider, Provider<LiveApi> liveApiProvider,
      Provider<AppApi> appApiProvider) {
    this.module = module;
    this.userMeStoreProvider = userMeStoreProvider;
    this.liveApiProvider = liveApiProvider;
    this.appApiProvider = appApiProvider;
  }

  @Override
  public ProfileModel get() {
    // Every get() queries each provider again, in argument order: store, live API, then app API.
    ProfileModel result = module.provideProfileModel(userMeStoreProvider.get(), liveApiProvider.get(), appApiProvider.get());
    // A null from the module becomes a NullPointerException, so callers never receive null.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
