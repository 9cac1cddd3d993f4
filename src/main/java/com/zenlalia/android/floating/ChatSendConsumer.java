package com.zenlalia.android.floating;

import com.belraren.kingkong.livecontroller.model.ChatModel;

import io.reactivex.functions.Consumer;

/**
 * Adds the captured chat to the floating view when the Long signal arrives; the Long value is
 * ignored.
 */
final class ChatSendConsumer<T>
    implements Consumer<Long> {
  final FloatingManager$initBroadcastViews$1 outer;
  final ChatModel model;

  @Override
  public void accept(Long it) {
    FloatingManager.getFloatingViewManager(outer.this$0).addChat(model);
  }

  ChatSendConsumer(FloatingManager$initBroadcastViews$1 outer, ChatModel model) {
    this.outer = outer;
    this.model = model;
  }
}
