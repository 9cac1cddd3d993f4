/*
 * Each time the follow state changes, this makes the SearchUserFragment's controller refresh. The
 * FollowStateData value itself is never read.
 */
package com.zenlalia.android.ui.search;

import androidx.lifecycle.Observer;

import com.zenlalia.android.repository.FollowStateData;

final class SearchUserFollowObserver<T> implements Observer<FollowStateData> {
   final SearchUserFragment fragment;

   SearchUserFollowObserver(SearchUserFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(FollowStateData data) {
      this.fragment.getController().refresh();
   }
}
