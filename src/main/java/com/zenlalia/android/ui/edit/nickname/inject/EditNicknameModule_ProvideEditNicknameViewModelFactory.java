/*
 * Dagger factory that produces the nickname-editing ViewModel. Each get call fetches the view, the
 * API and the user store from their providers, in that order, and passes them to the module's
 * provideViewModel.
 */
package com.zenlalia.android.ui.edit.nickname.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.ui.edit.nickname.EditNicknameView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditNicknameModule_ProvideEditNicknameViewModelFactory implements Factory<ViewModel> {
  private final EditNicknameModule module;

  private final Provider<EditNicknameView> viewProvider;

  private final Provider<AppApi> apiProvider;

  private final Provider<UserMeStore> userMeStoreProvider;

  public EditNicknameModule_ProvideEditNicknameViewModelFactory(EditNicknameModule module,
      Provider<EditNicknameView> viewProvider, Provider<AppApi> apiProvider,
      Provider<UserMeStore> userMeStoreProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
    this.userMeStoreProvider = userMeStoreProvider;
  }

  @Override
  public ViewModel get() {
    ViewModel model = module.provideViewModel(viewProvider.get(), apiProvider.get(), userMeStoreProvider.get());
    // A null ViewModel throws NullPointerException because the provides method is not Nullable.
    // The result is typed as the base ViewModel class, matching the other ViewModel factories.
    if (model == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return model;
  }
}
