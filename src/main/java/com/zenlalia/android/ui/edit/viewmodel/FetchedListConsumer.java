/*
 * Success callback that posts a fetched List unchanged to the view model's items value; the List
 * is raw, so any element type passes through.
 */
package com.zenlalia.android.ui.edit.viewmodel;

import io.reactivex.functions.Consumer;

import java.util.List;

final class FetchedListConsumer<T> implements Consumer<List> {
   @Override
   public void accept(List items) {
      viewModel.getItemsData$app_productionRelease().postValue(items);
   }

   FetchedListConsumer(EditProfileViewModel viewModel) {
      this.viewModel = viewModel;
   }
   final EditProfileViewModel viewModel;
}
