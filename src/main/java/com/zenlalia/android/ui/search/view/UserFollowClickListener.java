/*
 * On click, sends a Follow event and the holder's current data to the holder's two-argument
 * listener. This lets one callback handle several event kinds.
 */
package com.zenlalia.android.ui.search.view;

import android.view.View;

import com.zenlalia.android.ui.search.model.SearchViewClickEvent;

final class UserFollowClickListener implements View.OnClickListener {
   final SearchUserItemHolder holder;

   UserFollowClickListener(SearchUserItemHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      this.holder.getListener().invoke(SearchViewClickEvent.Follow, this.holder.getData());
   }
}
