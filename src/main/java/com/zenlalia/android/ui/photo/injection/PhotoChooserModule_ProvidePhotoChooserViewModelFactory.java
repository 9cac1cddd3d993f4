/*
 * Dagger factory that produces the photo chooser ViewModel by taking a PhotoChooserModel from its
 * provider and passing it to the module's provide method. A null result from the module is
 * rejected with a NullPointerException.
 */
package com.zenlalia.android.ui.photo.injection;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.photo.model.PhotoChooserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoChooserModule_ProvidePhotoChooserViewModelFactory
    implements Factory<ViewModel> {
  private final PhotoChooserModule module;

  private final Provider<PhotoChooserModel> modelProvider;

  public PhotoChooserModule_ProvidePhotoChooserViewModelFactory(PhotoChooserModule module,
      Provider<PhotoChooserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ViewModel get() {
    // A model is requested from the provider on every get call, before the view model is built.
    ViewModel viewModel = module.providePhotoChooserViewModel(modelProvider.get());
    // The provide method is not nullable, so null fails here at injection time.
    if (viewModel == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return viewModel;
  }

  public static PhotoChooserModule_ProvidePhotoChooserViewModelFactory create(
      PhotoChooserModule module, Provider<PhotoChooserModel> modelProvider) {
    return new PhotoChooserModule_ProvidePhotoChooserViewModelFactory(module, modelProvider);
  }
}
