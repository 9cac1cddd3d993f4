/*
 * Row click handler that passes the holder's current model to the holder's listener function. Both
 * are read at click time, not when this listener is created.
 */
package com.zenlalia.android.ui.dialog.userlist.view;

import android.view.View;

import com.belraren.kingkong.livecontroller.model.ChatModel;

final class UserListHolderClickListener implements View.OnClickListener {
   final UserListHolder holder;

   UserListHolderClickListener(UserListHolder holder, ChatModel model) {
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      this.holder.getListener().invoke(this.holder.getModel());
   }
}
