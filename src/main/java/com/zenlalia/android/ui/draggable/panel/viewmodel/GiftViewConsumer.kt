/*
 * Works like GiftModelConsumer: it casts the emitted item to GiftModel and passes it to the chat
 * room view's showGift.
 */
package com.zenlalia.android.ui.draggable.panel.viewmodel

import com.belraren.kingkong.livecontroller.model.GiftModel
import io.reactivex.functions.Consumer

class GiftViewConsumer(
  private val chatRoomViewModel: PanelChatRoomViewModel
) : Consumer<Any> {
  override fun accept(modelRaw: Any) {
    val model = modelRaw as GiftModel
    chatRoomViewModel.view.showGift(model)
  }
}
