/*
 * Routes viewer socket events into the chat room view model: messages are dispatched to the chat,
 * gifts go to onGiftReceived, Ready and Idle show or hide the send button, and Close shows a toast
 * on the chat room view. Any other event type is ignored.
 */
package com.zenlalia.android.ui.draggable.viewmodel;

import com.zenlalia.android.bus.room.ViewerSocketEventBus.Event;
import com.zenlalia.android.ui.draggable.view.ChatRoomView;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ViewerSocketEventConsumer<T> implements Consumer<Event> {
   final BaseChatRoomViewModel viewModel;

   @Override
   public final void accept(Event it) {
      if (it instanceof Event.Message) {
         BaseChatRoomViewModel.Companion.dispatchChatMessage(this.viewModel, ((Event.Message)it).getChatModel());
      } else if (it instanceof Event.Gift) {
         this.viewModel.onGiftReceived(((Event.Gift)it).getGiftModel());
      } else if (it instanceof Event.Ready) {
         this.viewModel.getSendButtonVisible().set(true);
      } else if (it instanceof Event.Idle) {
         this.viewModel.getSendButtonVisible().set(false);
      } else if (it instanceof Event.Close) {
         // On close the event is logged at info level, and the toast text is the current user's
         // pfid.
         Timber.i("Room Close");
         ChatRoomView view = this.viewModel.getChatRoomViewValue();
         String pfid = this.viewModel.getCurrentUserPfid();
         // A null pfid is passed as "", so showToast never receives null.
         String text = "";
         if (pfid != null) {
            text = pfid;
         }

         view.showToast(text);
      }

   }

   ViewerSocketEventConsumer(BaseChatRoomViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
