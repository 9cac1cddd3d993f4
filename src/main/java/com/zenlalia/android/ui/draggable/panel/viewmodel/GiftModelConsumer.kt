/*
 * Casts each emitted item to GiftModel and hands it straight to the chat room view's showGift.
 */
package com.zenlalia.android.ui.draggable.panel.viewmodel

import com.belraren.kingkong.livecontroller.model.GiftModel
import io.reactivex.functions.Consumer

class GiftModelConsumer(
  private val chatRoomViewModel: PanelChatRoomViewModel
) : Consumer<Any> {
  override fun accept(modelRaw: Any) {
    val model = modelRaw as GiftModel
    chatRoomViewModel.view.showGift(model)
  }
}
