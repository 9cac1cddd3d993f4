/*
 * Splits incoming gifts into two queues, one for gifts the current user sent and one for everyone
 * else's, and feeds both to the view's showGift. onGiftReceived prefetches the image and then
 * pushes the gift into ownGiftBuffer or giftBuffer. Each stream asks for one gift when it
 * subscribes and for more only through requestMore. pendingCount lets requestMore serve the user's
 * own gifts first.
 */
package com.zenlalia.android.ui.draggable.panel.viewmodel

import com.zenlalia.android.bus.Analytics
import com.zenlalia.android.bus.room.PanelViewEventBus
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.ui.draggable.interator.PanelChatRoomCommonCase
import com.zenlalia.android.ui.draggable.viewmodel.BaseChatRoomViewModel
import com.zenlalia.android.utils.extension.plusAssign
import com.belraren.kingkong.livecontroller.model.GiftModel
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import org.reactivestreams.Subscription

class PanelChatRoomViewModel constructor(
  userMeRepo: UserMeStore,
  panelChatRoomView: PanelChatRoomView,
  commonCase: PanelChatRoomCommonCase
) : BaseChatRoomViewModel(userMeRepo, panelChatRoomView, commonCase) {

  internal val view = panelChatRoomView
  /**
   * These processors are filled by onGiftReceived, and gifts move on to the view only when the
   * stored subscription requests them.
   */
  internal var giftBuffer: FlowableProcessor<GiftModel> = PublishProcessor.create()
  internal var ownGiftBuffer: FlowableProcessor<GiftModel> = PublishProcessor.create()

  internal var giftSubscription: Subscription? = null
  internal var ownGiftSubscription: Subscription? = null

  /**
   * Counts the user's own gifts that have been queued but not yet requested; it stays between 0
   * and 30.
   */
  private var pendingCount = 0

  init {
    subscribeGiftBuffer()
    subscribeOwnGiftBuffer()
  }

  private fun subscribeGiftBuffer() {
    chatAndGiftCompositeDisposable += getCommonCaseValue().observeGifts(giftBuffer)
        .subscribe({ view.showGift(it) },
            { it.printStackTrace() },
            { },
            {
              // Keep the subscription to request gifts one at a time
              giftSubscription = it
              // Asking for exactly one lets the first gift through; the next one waits for
              // requestMore.
              giftSubscription?.request(1)
            })
  }

  private fun subscribeOwnGiftBuffer() {
    // A rebuilt own-gift stream starts with the count back at zero.
    pendingCount = 0
    chatAndGiftCompositeDisposable += getCommonCaseValue().observeOwnGifts(ownGiftBuffer)
        .subscribe(
            { this@PanelChatRoomViewModel.view.showGift(it) },
            { it.printStackTrace() },
            { },
            {
              ownGiftSubscription = it
              ownGiftSubscription?.request(1)
            }
        )
  }

  private fun cancelGiftSubscription() {
    giftSubscription?.cancel()
    giftSubscription = null
  }

  private fun cancelOwnGiftSubscription() {
    ownGiftSubscription?.cancel()
    ownGiftSubscription = null
  }

  @Synchronized
  fun subscribeToChatStreams() {
    if (pendingCount > 0) {
      // The guard keeps the count from dropping below zero, so a call with nothing pending does
      // nothing.
      --pendingCount
    }
  }

  @Synchronized
  fun acquireSlot() {
    if (pendingCount < 30L) {
      ++pendingCount
    }
  }

  fun requestMore() {
    // Own gifts go first: with pendingCount 2, the next two calls each request one own gift, the
    // count drops to 1 and then 0, and only the third call requests from the other stream.
    val isPanelViewVisible = pendingCount > 0
    if (isPanelViewVisible) {
      subscribeToChatStreams()
      ownGiftSubscription?.request(1)
    } else if (!isPanelViewVisible) {
      giftSubscription?.request(1)
    }
  }

  fun trackFollowState() {
    // Reports false when no follow state is known.
    Analytics.trackGiftComboClick((getFollowStateValue()?.isFollowed() ?: false))
  }

  override fun onCleared() {
    giftSubscription?.cancel()
    giftSubscription = null
    ownGiftSubscription?.cancel()
    ownGiftSubscription = null

    chatAndGiftCompositeDisposable.dispose()
    disposables.dispose()
  }

  override fun onPanelViewEvent(event: PanelViewEventBus.Event) {
    super.onPanelViewEvent(event)
    // Desubscribe streams
    cancelOwnGiftSubscription()
    // Both streams are cancelled before they are rebuilt, so the old subscriptions stop delivering
    // into the view.
    cancelGiftSubscription()

    // Subscribe again
    subscribeGiftBuffer()
    subscribeOwnGiftBuffer()
  }

  override fun onGiftReceived(gift: GiftModel) {
    val user = getUserMeStore().get()
    chatAndGiftCompositeDisposable += getCommonCaseValue().prefetchGiftImage(gift)
        .subscribe(
                // Gift image is cached, go show
                {
                  if (gift.senderPfid == user?.pfid.toString()) {
                    acquireSlot()
                    ownGiftBuffer.onNext(gift)
                  } else {
                    giftBuffer.onNext(gift)
                  }
                },
                // Can't cache gift image, go show
                {
                  // The error path still queues the gift, so a failed image prefetch does not hold
                  // it back.
                  if (gift.senderPfid == user?.pfid.toString()) {
                    acquireSlot()
                    ownGiftBuffer.onNext(gift)
                  } else {
                    giftBuffer.onNext(gift)
                  }
                }
        )
  }
}
