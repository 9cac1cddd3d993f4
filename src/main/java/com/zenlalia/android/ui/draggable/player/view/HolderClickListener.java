/*
 * Forwards a click on the item to the holder's listener, passing the holder's model.
 */
package com.zenlalia.android.ui.draggable.player.view;

import android.view.View;

import com.zenlalia.android.ui.draggable.player.data.ActionSheetUiModel;

import kotlin.jvm.functions.Function1;

final class HolderClickListener implements android.view.View.OnClickListener {
   final ActionSheetItemHolder holder;

   @Override
   public final void onClick(View it) {
      // Listener and model are read from the holder on every click rather than at construction, so
      // whatever the holder holds at click time is used.
      Function1 listener = this.holder.getListener();
      ActionSheetUiModel model = this.holder.getModel();
      listener.invoke(model);
   }

   HolderClickListener(ActionSheetItemHolder holder) {
      this.holder = holder;
   }
}
