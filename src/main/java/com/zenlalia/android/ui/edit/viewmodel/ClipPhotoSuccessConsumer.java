/*
 * Success callback for the photo clipping stream: it posts false to the loading value, logs the
 * resulting path, then posts true to EditProfileViewModel's saving value.
 */
package com.zenlalia.android.ui.edit.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ClipPhotoSuccessConsumer<T> implements Consumer<String> {
   @Override
   public void accept(String path) {
      viewModel.getLoadingData$app_productionRelease().postValue(false);
      Timber.d("handleClipPhotoResult = " + path);
      viewModel.getSavingData$app_productionRelease().postValue(true);
   }

   ClipPhotoSuccessConsumer(EditProfileViewModel viewModel) {
      this.viewModel = viewModel;
   }
   
   final EditProfileViewModel viewModel;
}
