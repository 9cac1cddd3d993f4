/*
 * Handles chat room view bus events for a BaseChatRoomViewModel.
 */
package com.zenlalia.android.ui.draggable.viewmodel;

import com.zenlalia.android.bus.room.ChatRoomViewEventBus.Event;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ChatRoomViewEventConsumer<T> implements Consumer<Event> {
   final BaseChatRoomViewModel viewModel;

   @Override
   public final void accept(Event it) {
      if (it instanceof Event.OwnSendMessage) {
         // Own sent messages are appended to the chat through the companion helper, with the view
         // model passed explicitly.
         BaseChatRoomViewModel.Companion.appendChatMessage(this.viewModel, ((Event.OwnSendMessage)it).getSelfChatModel());
      } else {
         // Every other event type is only logged as unmatched at error level.
         String msg = "ChatRoomViewEventBus is not matched err: " + it;
         Object[] args = new Object[0];
         Timber.e(msg, args);
      }
   }

   ChatRoomViewEventConsumer(BaseChatRoomViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
