/*
 * Holds the gift panel's state as LiveData: balances, gift list, network state, send errors,
 * selection and panel visibility. Each private MutableLiveData is exposed read-only, and the
 * companion's accessors let the consumer classes write results into it. Every network call reads
 * the anchor pfid and live id stored by updateAnchor, so updateAnchor should run first or those
 * calls receive null. Subscriptions go into the inherited disposables, and init starts listening
 * to balance changes at construction.
 */
package com.zenlalia.android.ui.draggable.panel.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlalia.android.api.response.dto.BackpackGiftSentData
import com.zenlalia.android.bus.BalanceData
import com.zenlalia.android.repository.gift.GiftManager
import com.zenlalia.android.repository.paging.NetworkState
import com.zenlalia.android.ui.draggable.interator.PanelGiftCommonCase
import com.zenlalia.android.ui.gift.view.data.GiftUiData
import com.zenlalia.android.ui.gift.view.data.GiftUiDataList
import com.zenlalia.android.utils.extension.plusAssign
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import io.reactivex.disposables.Disposable

class PanelGiftViewModel constructor(
  private val giftManager: GiftManager,
  private val commonCase: PanelGiftCommonCase
) : AutoDisposeViewModel() {

  private val coinData = MutableLiveData<BalanceData.Coin>()
  val coin: LiveData<BalanceData.Coin> = coinData
  private val bananaData = MutableLiveData<BalanceData.Banana>()
  val banana: LiveData<BalanceData.Banana> = bananaData
  private val giftListData = MutableLiveData<MutableList<GiftUiDataList>>()
  val giftList: LiveData<MutableList<GiftUiDataList>> = giftListData
  private val networkStateData = MutableLiveData<NetworkState>()
  val networkState: LiveData<NetworkState> = networkStateData
  private val notEnoughBalanceData = MutableLiveData<Boolean>()
  val notEnoughBalance: LiveData<Boolean> = notEnoughBalanceData
  private val messageData = MutableLiveData<String>()
  val message: LiveData<String> = messageData
  private val backpackGiftSentData = MutableLiveData<BackpackGiftSentData>()
  val backpackGiftSent: LiveData<BackpackGiftSentData> = backpackGiftSentData

  /**
   * Read by value when each request starts and not observed, so a later updateAnchor only affects
   * requests started after it.
   */
  private val anchorPfidData = MutableLiveData<String>()
  val anchorPfid: LiveData<String> = anchorPfidData
  /**
   * Kept private with no LiveData view, and only the request methods read it.
   */
  private val liveIdData = MutableLiveData<String>()

  private val giftPanelStateData = MutableLiveData<Boolean>()
  val giftPanelState: LiveData<Boolean> = giftPanelStateData

  private val giftPanelShowRequestData = MutableLiveData<Boolean>()
  val giftPanelShowRequest: LiveData<Boolean> = giftPanelShowRequestData

  private val selectedGiftData = MutableLiveData<GiftUiData>()
  val selectedGift: LiveData<GiftUiData> = selectedGiftData

  init {
    // Balance changes from the common case go to GiftBalanceConsumer, which receives this model.
    disposables += commonCase.balanceChangedRelay().subscribe(GiftBalanceConsumer<Any>(this))
    // Starts as false so toggleGiftPanel has a non-null value to invert.
    giftPanelStateData.value = false
  }

  fun updateAnchor(anchorPfid: String, liveId: String) {
    // liveId is stored first, so an observer reacting to the anchorPfid change already sees the
    // matching liveId.
    liveIdData.value = liveId
    anchorPfidData.value = anchorPfid
  }

  fun fetchGiftList() {
    // Set synchronously before the request so the panel shows loading at once;
    // GiftListErrorConsumer later posts an error state.
    networkStateData.value = NetworkState.LOADING
    val disposable = giftManager.getGiftListFromNetwork(anchorPfidData.value, liveIdData.value)
      .subscribe(
        GiftListConsumer<Any>(this),
        GiftListErrorConsumer(this)
      )
    disposables?.add(disposable)
  }

  fun fetchGiftClasses(): Disposable {
    // Nothing is subscribed here: the Disposable comes straight from the manager and is both
    // tracked and returned so callers can cancel it early.
    val disposable = giftManager.fetchGiftClassesAndSave(anchorPfidData.value, liveIdData.value)
    disposables?.add(disposable)
    return disposable
  }

  fun sendBackpackGift(giftUiData: GiftUiData) {
    val disposable = giftManager.sendBackpackGift(
      anchorPfidData.value,
        liveIdData.value, giftUiData
      )
      .subscribe(
        GiftDataConsumer<Any>(this),
        SendBackpackGiftErrorConsumer(this)
      )
    disposables?.add(disposable)
  }

  /**
   * Success goes to the shared GiftSentBalanceConsumer.INSTANCE, which holds no reference to this model.
   * Failures set notEnoughBalance or message.
   */
  fun sendGift(giftUiData: GiftUiData) {
    val disposable = giftManager.sendGift(anchorPfidData.value, liveIdData.value, giftUiData)
      .subscribe(
        GiftSentBalanceConsumer.INSTANCE,
        SendGiftErrorConsumer(this)
      )
    disposables?.add(disposable)
  }

  fun fetchBalance(): Disposable {
    // FetchBalanceErrorConsumer is a shared object, so one handler instance serves every fetch.
    val disposable = commonCase.fetchBalance()
      .subscribe(
        UserBalanceConsumer<Any>(this),
        FetchBalanceErrorConsumer
      )
    disposables?.add(disposable)
    return disposable
  }

  fun selectGift(giftUiData: GiftUiData) {
    selectedGiftData.value = giftUiData
  }

  fun setGiftPanelState(isOn: Boolean?) {
    // Null is accepted and stored, and toggleGiftPanel then throws on its !! unwrap.
    giftPanelStateData.value = isOn
  }

  fun showGiftPanel() {
    // Only ever set to true, but LiveData notifies observers on each repeated true, so every call
    // counts as a new request.
    giftPanelShowRequestData.value = true
  }

  fun toggleGiftPanel() {
    giftPanelStateData.value = !giftPanelStateData.value!!
  }

  companion object {
    /**
     * These internal accessors expose the writable LiveData to the consumer classes in this
     * module, for example GiftListErrorConsumer posting network state.
     */
    internal fun coinDataOf(model: PanelGiftViewModel) = model.coinData
    internal fun bananaDataOf(model: PanelGiftViewModel) = model.bananaData
    internal fun giftListDataOf(model: PanelGiftViewModel) = model.giftListData
    internal fun networkStateDataOf(model: PanelGiftViewModel) = model.networkStateData
    internal fun notEnoughBalanceDataOf(model: PanelGiftViewModel) = model.notEnoughBalanceData
    internal fun messageDataOf(model: PanelGiftViewModel) = model.messageData
    internal fun backpackGiftSentDataOf(model: PanelGiftViewModel) = model.backpackGiftSentData
  }
}
