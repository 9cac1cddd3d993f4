/*
 * Consumes a Long emission by adding the captured ChatModel to the floating view manager of the
 * captured FloatingManager.
 */
package com.zenlalia.android.floating;

import com.belraren.kingkong.livecontroller.model.ChatModel;

import io.reactivex.functions.Consumer;

final class ChatSendConsumer<T>
    implements Consumer<Long> {
  final FloatingManager outer;
  final ChatModel model;

  @Override
  public void accept(Long it) {
    outer.getFloatingViewManager$app_productionRelease().addChatMessage(model);
  }

  ChatSendConsumer(FloatingManager outer, ChatModel model) {
    this.outer = outer;
    this.model = model;
  }
}
