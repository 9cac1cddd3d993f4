/*
 * Error callback for EditProfileViewModel streams that clears the loading value by posting false,
 * then calls showProgress on the view.
 */
package com.zenlalia.android.ui.edit.viewmodel;

import io.reactivex.functions.Consumer;

final class ErrorConsumer<T> implements Consumer<Throwable> {
   @Override
   public void accept(Throwable error) {
      viewModel.getLoadingData$app_productionRelease().postValue(false);
      viewModel.getView$app_productionRelease().showProgress();
   }

   ErrorConsumer(EditProfileViewModel viewModel) {
      this.viewModel = viewModel;
   }
   final EditProfileViewModel viewModel;
}
