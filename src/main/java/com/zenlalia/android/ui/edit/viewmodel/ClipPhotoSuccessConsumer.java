package com.zenlalia.android.ui.edit.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Receives the clipped photo path; the path only goes into the message text, never into the saving
 * holder.
 */
final class ClipPhotoSuccessConsumer<T> implements Consumer<String> {
   @Override
   public void accept(String path) {
      EditProfileViewModel.getLoadingData(viewModel).a(false);
      Timber.d("handleClipPhotoResult = " + path);
      EditProfileViewModel.getSavingData(viewModel).a(true);
   }

   ClipPhotoSuccessConsumer(EditProfileViewModel viewModel) {
      this.viewModel = viewModel;
   }
   
   final EditProfileViewModel viewModel;
}
