/*
 * Routes the constructor's gift into one of two buffers on the chat room view model, choosing
 * ownGiftBuffer when the current user's pfid text equals the gift's sender pfid.
 */
package com.zenlalia.android.ui.draggable.panel.viewmodel

import com.zenlalia.android.api.response.dto.UserMeData
import com.belraren.kingkong.livecontroller.model.GiftModel
import io.reactivex.functions.Consumer

class ConditionalGiftConsumer(
  private val chatRoomViewModel: PanelChatRoomViewModel,
  private val gift: GiftModel,
  private val userMeData: UserMeData?
) : Consumer<Any> {
  override fun accept(modelRaw: Any) {
    val model = modelRaw as GiftModel
    // gifts sent by the current user go to their own buffer
    if (userMeData?.pfid.toString() == gift.senderPfid) {
      // Only own gifts call acquireSlot, and it runs before onNext.
      chatRoomViewModel.acquireSlot()
      chatRoomViewModel.ownGiftBuffer.onNext(gift)
    } else {
      chatRoomViewModel.giftBuffer.onNext(gift)
    }
  }
}
