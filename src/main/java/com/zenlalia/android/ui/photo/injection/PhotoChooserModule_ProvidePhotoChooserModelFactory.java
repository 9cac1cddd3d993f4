/*
 * Dagger factory that builds a PhotoChooserModel by pulling a Context, a PermissionHelper and a
 * UserMeStore from their providers and passing them to the module's provide method. Each get call
 * asks the providers afresh and calls the module again, so whether instances are shared depends on
 * the providers and on any scoping wrapped around this factory. A null result is turned into an
 * immediate NullPointerException instead of being handed on.
 */
package com.zenlalia.android.ui.photo.injection;

import android.content.Context;

import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.ui.photo.model.PhotoChooserModel;
import com.zenlalia.android.utils.permission.PermissionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoChooserModule_ProvidePhotoChooserModelFactory
    implements Factory<PhotoChooserModel> {
  private final PhotoChooserModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<UserMeStore> userMeStoreProvider;

  public PhotoChooserModule_ProvidePhotoChooserModelFactory(PhotoChooserModule module,
      Provider<Context> contextProvider, Provider<PermissionHelper> permissionHelperProvider,
      Provider<UserMeStore> userMeStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.userMeStoreProvider = userMeStoreProvider;
  }

  @Override
  public PhotoChooserModel get() {
    // The three providers are read in argument order, context first, then the permission helper,
    // then the user store.
    PhotoChooserModel model = module.providePhotoChooserModel(contextProvider.get(), permissionHelperProvider.get(), userMeStoreProvider.get());
    // The provide method is not marked nullable, so a null model fails here at injection time
    // rather than later at its first use.
    if (model == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return model;
  }

  /**
   * Static creation path that wraps the given module and providers without calling any of them.
   */
  public static PhotoChooserModule_ProvidePhotoChooserModelFactory create(PhotoChooserModule module,
      Provider<Context> contextProvider, Provider<PermissionHelper> permissionHelperProvider,
      Provider<UserMeStore> userMeStoreProvider) {
    return new PhotoChooserModule_ProvidePhotoChooserModelFactory(module, contextProvider, permissionHelperProvider, userMeStoreProvider);
  }
}
