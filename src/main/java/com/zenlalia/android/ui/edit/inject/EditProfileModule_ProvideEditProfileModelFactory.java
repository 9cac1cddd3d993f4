/*
 * Dagger factory that builds the edit-profile model on every get call. It fetches a context, the
 * user store and the API from their providers, in that order, and hands all three to the module's
 * provides method.
 */
package com.zenlalia.android.ui.edit.inject;

import android.content.Context;

import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.ui.edit.model.EditProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileModule_ProvideEditProfileModelFactory implements Factory<EditProfileModel> {
  private final EditProfileModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserMeStore> userMeStoreProvider;

  private final Provider<AppApi> apiProvider;

  public EditProfileModule_ProvideEditProfileModelFactory(EditProfileModule module,
      Provider<Context> contextProvider, Provider<UserMeStore> userMeStoreProvider,
      Provider<AppApi> apiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userMeStoreProvider = userMeStoreProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public EditProfileModel get() {
    EditProfileModel model = module.provideEditProfileModel(contextProvider.get(), userMeStoreProvider.get(), apiProvider.get());
    // A null model throws NullPointerException because the provides method is not declared
    // Nullable. Callers therefore never receive null, and a broken module fails where the model is
    // built rather than where it is later used.
    if (model == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return model;
  }
}
