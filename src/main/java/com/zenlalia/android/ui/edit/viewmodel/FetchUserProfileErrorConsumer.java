/*
 * Error callback for fetching the user profile: it logs the throwable with Timber and hides the
 * view's progress indicator, and it leaves the loading value untouched.
 */
package com.zenlalia.android.ui.edit.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class FetchUserProfileErrorConsumer<T> implements Consumer<Throwable> {
   @Override
   public void accept(Throwable throwable) {
      Timber.e("error fetchUserProfile " + throwable);
      viewModel.getView$app_productionRelease().hideProgress();
   }

   FetchUserProfileErrorConsumer(EditProfileViewModel viewModel) {
      this.viewModel = viewModel;
   }
   final EditProfileViewModel viewModel;
}
