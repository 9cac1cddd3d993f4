package com.zenlalia.android.ui.draggable.panel.viewmodel

import com.zenlalia.android.api.response.dto.UserMeData
import com.belraren.kingkong.livecontroller.model.GiftModel
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Uses the same sender test as ConditionalGiftConsumer, so a gift whose image could not be fetched
 * is still queued in the buffer it would have used.
 */
class GiftErrorConsumer(
  private val chatRoomViewModel: PanelChatRoomViewModel,
  private val gift: GiftModel,
  private val userMeData: UserMeData?
) : Consumer<Any> {
  override fun accept(errorRaw: Any) {
    // A non-Throwable argument throws ClassCastException.
    val error = errorRaw as Throwable
    Timber.e("error when show gift $error")
    if (userMeData?.pfid.toString() == gift.senderPfid) {
      chatRoomViewModel.acquireSlot()
      chatRoomViewModel.ownGiftBuffer.onNext(gift)
    } else {
      chatRoomViewModel.giftBuffer.onNext(gift)
    }
  }
}
