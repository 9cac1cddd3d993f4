/*
 * Single click handler shared by the user card's actions. The action code chooses which view-model
 * toggle or avatar callback runs for the ChatModel's pfId.
 */
package com.zenlalia.android.ui.dialog.usercard;

import android.view.View;

import com.zenlalia.android.ui.main.view.AdapterCallback;
import com.belraren.kingkong.livecontroller.model.ChatModel;

public final class UserCardClickListener implements View.OnClickListener {
   /**
    * Action codes are 0 follow, 1 block, 2 mute and 3 avatar. model must be a ChatModel and
    * fragment a UserCardDialogFragment, or the casts in onClick throw ClassCastException.
    */
   public final int action;
   public final Object model;
   public final Object fragment;

   public UserCardClickListener(int action, Object model, Object fragment) {
      this.action = action;
      this.model = model;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Each toggle receives a current flag from the model plus its pfId; for example, action 0 on
      // a followed user calls toggleFollow(true, pfId).
      switch(this.action) {
      case 0:
         ((UserCardDialogFragment)this.fragment).getViewModel().toggleFollow(((ChatModel)this.model).isFollowed(), ((ChatModel)this.model).getPfId());
         return;
      case 1:
         ((UserCardDialogFragment)this.fragment).getViewModel().toggleBlock(((ChatModel)this.model).isAdmin(), ((ChatModel)this.model).getPfId());
         return;
      case 2:
         ((UserCardDialogFragment)this.fragment).getViewModel().toggleMute(((ChatModel)this.model).getEnableMute(), ((ChatModel)this.model).getPfId());
         return;
      case 3:
         // With no adapter callback set, an avatar click does nothing.
         AdapterCallback callback = UserCardDialogFragment.Companion.getAdapterCallback((UserCardDialogFragment)this.fragment);
         if(callback != null) {
            callback.onAvatarClicked(((ChatModel)this.model).getPfId());
         }
         break;
      default:
         // Any action other than 0 to 3 throws a NullPointerException.
         throw null;
      }

   }
}
