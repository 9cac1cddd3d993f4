/*
 * Moves each follow-state update from an RxJava stream into the view model's follow-state
 * LiveData.
 */
package com.zenlalia.android.ui.search.viewmodel;

import com.zenlalia.android.repository.FollowStateData;

import io.reactivex.functions.Consumer;

final class FollowStateLiveDataConsumer<T> implements Consumer {
   final SearchViewModel viewModel;

   FollowStateLiveDataConsumer(SearchViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object value) {
      FollowStateData data = (FollowStateData)value;
      // LiveData.setValue must run on the main thread, so the stream has to deliver its values
      // there.
      this.viewModel.getFollowStateLiveData().setValue(data);
   }
}
