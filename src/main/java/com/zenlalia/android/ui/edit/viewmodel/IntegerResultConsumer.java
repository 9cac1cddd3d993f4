/*
 * Success callback for streams that emit an Integer; it ignores the value and only posts false to
 * the loading value.
 */
package com.zenlalia.android.ui.edit.viewmodel;

import io.reactivex.functions.Consumer;

final class IntegerResultConsumer<T> implements Consumer<Integer> {
   @Override
   public void accept(Integer ignored) {
      viewModel.getLoadingData$app_productionRelease().postValue(false);
   }

   IntegerResultConsumer(EditProfileViewModel viewModel) {
      this.viewModel = viewModel;
   }
   final EditProfileViewModel viewModel;
}
