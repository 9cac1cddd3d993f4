/*
 * Error callback for the photo clipping stream: it posts false to the loading value, logs the
 * throwable through Timber, then posts true to the done value.
 */
package com.zenlalia.android.ui.edit.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ClipPhotoErrorConsumer<T> implements Consumer<Throwable> {
   @Override
   public void accept(Throwable t) {
      viewModel.getLoadingData$app_productionRelease().postValue(false);
      Timber.e("handleClipPhotoResult error = " + t);
      viewModel.getDoneData$app_productionRelease().postValue(true);
   }

   ClipPhotoErrorConsumer(EditProfileViewModel viewModel) {
      this.viewModel = viewModel;
   }
   
   final EditProfileViewModel viewModel;
}
