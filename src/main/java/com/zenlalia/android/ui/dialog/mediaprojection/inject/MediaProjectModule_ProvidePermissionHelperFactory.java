/*
 * Dagger factory that builds a PermissionHelper by passing the MediaProjectionActivity from its
 * provider to MediaProjectModule.providePermissionHelper. A null result is rejected.
 */
package com.zenlalia.android.ui.dialog.mediaprojection.inject;

import com.zenlalia.android.ui.dialog.mediaprojection.MediaProjectionActivity;
import com.zenlalia.android.utils.permission.PermissionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaProjectModule_ProvidePermissionHelperFactory implements Factory<PermissionHelper> {
   private final Provider<MediaProjectionActivity> activityProvider;
   private final MediaProjectModule module;

   public MediaProjectModule_ProvidePermissionHelperFactory(MediaProjectModule module, Provider<MediaProjectionActivity> activityProvider) {
      this.module = module;
      this.activityProvider = activityProvider;
   }

   @Override
   public PermissionHelper get() {
      // The activity is fetched from the provider on each get call, so each helper is built for
      // the activity current at that moment.
      PermissionHelper helper = this.module.providePermissionHelper(this.activityProvider.get());
      if(helper == null) {
         // A null helper becomes a NullPointerException here instead of reaching the caller.
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      } else {
         return helper;
      }
   }
}
