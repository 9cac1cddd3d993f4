/*
 * Posts the captured chat model to the chat room view bus as an OwnSendMessage each time a Long
 * arrives, ignoring the Long's value; ChatRoomViewEventConsumer appends events of that type to the
 * chat.
 */
package com.zenlalia.android.ui.draggable.viewmodel;

import com.zenlalia.android.bus.room.ChatRoomViewEventBus;
import com.belraren.kingkong.livecontroller.model.ChatModel;

import io.reactivex.functions.Consumer;

final class OwnMessageSendConsumer<T> implements Consumer<Long> {
   final ChatModel chatModel;

   @Override
   public final void accept(Long it) {
      ChatRoomViewEventBus.INSTANCE.post(new ChatRoomViewEventBus.Event.OwnSendMessage(this.chatModel));
   }

   OwnMessageSendConsumer(ChatModel chatModel) {
      this.chatModel = chatModel;
   }
}
