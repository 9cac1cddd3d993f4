/*
 * Coordinates gift data between the remote gift list service, a local gift cache and the live API.
 * Fetching downloads the gift classes and writes every gift, hidden ones included, into the cache
 * under its id string, so later lookups by id read only the cache. Sending builds a request from
 * UI gift data and rejects a call that lacks an anchor id or live id before any network call.
 */
package com.zenlalia.android.repository.gift

import com.zenlalia.android.api.LiveApi
import com.zenlalia.android.api.request.SendBackpackGiftRequest
import com.zenlalia.android.api.request.SendGiftRequest
import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.BackpackGiftSentData
import com.zenlalia.android.api.response.dto.Gift
import com.zenlalia.android.api.response.dto.GiftClassData
import com.zenlalia.android.api.response.dto.GiftSentData
import com.zenlalia.android.bus.CrashReportBus
import com.zenlalia.android.ui.gift.view.data.GiftUiData
import com.zenlalia.android.ui.gift.view.data.GiftUiDataList

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import timber.log.Timber

class GiftManager(
    private val giftLocalDataSource: GiftRepo,
    private val giftRemoteService: GiftRemoteService,
    private val liveApi: LiveApi
) {
  fun clearStore() {
    giftLocalDataSource.clear()
  }

  /**
   * Subscribes at once and returns the Disposable so the caller can cancel; a failure is logged
   * and posted to the crash report bus rather than rethrown.
   */
  fun fetchGiftClassesAndSave(pfId: String?, liveId: String?): Disposable {
    return giftRemoteService.getGiftList(pfId, liveId)
        .subscribe({ response ->
          for (giftList in response.data.giftClassList) {
            for (gift in giftList.giftList) {
              giftLocalDataSource.updateGift(gift.id.toString(), gift)
            }
          }

          // Hidden gifts are cached too, so getGiftInStore can resolve ids that the class lists
          // leave out.
          for (gift in response.data.hideList) {
            giftLocalDataSource.updateGift(gift.id.toString(), gift)
          }
        }, { error ->
          Timber.e("fetch gift error = {$error}")
          CrashReportBus.instance.post(CrashReportBus.Error(error))
        })
  }

  fun getGiftInStore(giftId: String): Gift? {
    return giftLocalDataSource.getGift(giftId)
  }

  /**
   * Unlike fetchGiftClassesAndSave, this neither subscribes nor touches the cache; each gift class
   * becomes one GiftUiDataList, in server order.
   */
  fun getGiftListFromNetwork(pfId: String?, liveId: String?): Single<ArrayList<GiftUiDataList>> {
    return giftRemoteService.getGiftList(pfId, liveId)
        .map { response ->
          response.data.giftClassList.mapTo(ArrayList()) { giftList ->
            GiftUiDataList(
                giftList.tagId,
                giftList.tagName,
                giftList.tagFlag,
                giftList.toGiftUiData()
            )
          }
        }
  }

  fun sendBackpackGift(anchorId: String?, liveId: String?,
      giftUiData: GiftUiData): Single<ApiDataResponse<BackpackGiftSentData>> {
    // A null or empty id yields an error Single instead of throwing, so the failure reaches the
    // subscriber.
    return if (anchorId.isNullOrEmpty() || liveId.isNullOrEmpty()) {
      return Single.error(Throwable("anchorId or live id is null"))
    } else {
      val request = SendBackpackGiftRequest(
          giftUiData.gift.id,
          giftUiData.gift.backpackItemId,
          giftUiData.hitCount,
          anchorId, liveId
      )

      liveApi.sendBackpackGift(request)
    }
  }

  fun sendGift(anchorId: String?, liveId: String?, giftUiData: GiftUiData): Single<ApiDataResponse<GiftSentData>> {
    return if (anchorId.isNullOrEmpty() || liveId.isNullOrEmpty()) {
      return Single.error(Throwable("anchorId or live id is null"))
    } else {
      val request = SendGiftRequest(
          giftUiData.gift.id.toString(),
          giftUiData.hitCount,
          null,
          anchorId, liveId, giftUiData.clickId
      )

      liveApi.sendGift(request)
    }
  }
}
