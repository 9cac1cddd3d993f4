/*
 * Click listener that, on each click, passes the holder's current item to the holder's listener
 * function.
 */
package com.zenlalia.android.ui.edit.view;

import android.view.View;

final class EditListItemClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View v) {
      holder.getListener().invoke(holder.getItem());
   }

   EditListItemClickListener(EditListItemHolder holder) {
      this.holder = holder;
   }
   final EditListItemHolder holder;
}
