/*
 * On click, reads the holder's history result at that moment and passes it to the holder's
 * listener function.
 */
package com.zenlalia.android.ui.search.view;

import android.view.View;

final class HistoryResultClickListener implements View.OnClickListener {
   final HistoryResultHolder holder;

   HistoryResultClickListener(HistoryResultHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      this.holder.getListener().invoke(this.holder.getHistoryResult());
   }
}
