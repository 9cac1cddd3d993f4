/*
 * On a click, passes the holder's category data to the holder's click callback, reading both when
 * the click happens rather than when the listener is made.
 */
package com.zenlalia.android.ui.category.view;

import android.view.View;

final class GameCategoryClickListener implements View.OnClickListener {
   final GameCategoryHolder holder;

   public final void onClick(View it) {
      this.holder.getListener().invoke(this.holder.getCategoryData());
   }

   GameCategoryClickListener(GameCategoryHolder holder) {
      this.holder = holder;
   }
}
