/*
 * When a stream reports an error, this sets the view model's loading flag to false. The error is
 * neither logged nor stored.
 */
package com.zenlalia.android.ui.search.viewmodel;

import io.reactivex.functions.Consumer;

final class LoadingErrorConsumer<T> implements Consumer {
   final SearchAllViewModel viewModel;

   LoadingErrorConsumer(SearchAllViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object error) {
      error = (Throwable)error;
      this.viewModel.getLoading().setValue(false);
   }
}
