/*
 * On click, reads the holder's data at that moment and hands it to the holder's listener function.
 */
package com.zenlalia.android.ui.search.view;

import android.view.View;

final class CategoryItemClickListener implements View.OnClickListener {
   final SearchCategoryItemHolder holder;

   CategoryItemClickListener(SearchCategoryItemHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      // Both the listener and the data are read on each click, so later changes to the holder are
      // used.
      this.holder.getListener().invoke(this.holder.getData());
   }
}
