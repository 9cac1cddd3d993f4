/*
 * On click, passes the holder's current data to the holder's listener. Both are read when the
 * click happens.
 */
package com.zenlalia.android.ui.search.view;

import android.view.View;

final class LiveItemClickListener implements View.OnClickListener {
   final SearchLiveItemHolder holder;

   LiveItemClickListener(SearchLiveItemHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      this.holder.getListener().invoke(this.holder.getData());
   }
}
