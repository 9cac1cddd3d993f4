/*
 * Dagger factory that builds a ViewModel by passing a PermissionHelper to
 * MediaProjectModule.provideMediaProjectViewModel. The helper is fetched from its provider on
 * every get call, and a null result is rejected.
 */
package com.zenlalia.android.ui.dialog.mediaprojection.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.utils.permission.PermissionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaProjectModule_ProvideMediaProjectViewModelFactory implements Factory<ViewModel> {
   private final MediaProjectModule module;
   private final Provider<PermissionHelper> permissionHelperProvider;

   public MediaProjectModule_ProvideMediaProjectViewModelFactory(MediaProjectModule module, Provider<PermissionHelper> permissionHelperProvider) {
      this.module = module;
      this.permissionHelperProvider = permissionHelperProvider;
   }

   @Override
   public ViewModel get() {
      // A helper is requested from the provider on each call; whether that is a new instance
      // depends on the provider.
      ViewModel model = this.module.provideMediaProjectViewModel(this.permissionHelperProvider.get());
      if(model == null) {
         // A null from the module method becomes a NullPointerException here instead of reaching
         // the caller.
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      } else {
         return model;
      }
   }
}
