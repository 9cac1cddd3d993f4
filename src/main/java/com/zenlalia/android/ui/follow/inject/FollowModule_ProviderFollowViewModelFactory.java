/*
 * Dagger factory for the follow screen's ViewModel: get pulls a FollowRepo from repoProvider and
 * passes it to FollowModule.provideViewModel.
 */
package com.zenlalia.android.ui.follow.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.follow.repo.FollowRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowModule_ProviderFollowViewModelFactory implements Factory<ViewModel> {
   private final Provider<FollowRepo> repoProvider;

   public FollowModule_ProviderFollowViewModelFactory(FollowModule module,
                                                      Provider<FollowRepo> repoProvider) {
      this.module = module;
      this.repoProvider = repoProvider;
   }

   @Override
   public ViewModel get() {
      // repoProvider is asked on every call, so whether the view model gets a shared or a fresh
      // repo depends only on that provider.
      ViewModel model = module.provideViewModel(repoProvider.get());
      // A null model from the module raises a NullPointerException with Dagger's non-nullable
      // message instead of being returned.
      if (model == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      return model;
   }

   private final FollowModule module;
}
