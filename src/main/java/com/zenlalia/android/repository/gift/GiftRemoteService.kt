/*
 * Requests the gift list for a pfId and live id through the live API and subscribes on the
 * computation scheduler.
 */
package com.zenlalia.android.repository.gift

import com.zenlalia.android.api.LiveApi
import com.zenlalia.android.api.request.GiftListRequest
import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.GiftClassData

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

@Suppress("CheckResult")
class GiftRemoteService(private val liveApi: LiveApi) {
  fun getGiftList(pfId: String?, liveId: String?): Single<ApiDataResponse<GiftClassData>> {
    // A null or empty pfId or live id returns an error Single without calling the API.
    return if (pfId.isNullOrEmpty() || liveId.isNullOrEmpty()) {
      Single.error(Throwable("Pfid or live id is null"))
    } else {
      liveApi.getGiftList(GiftListRequest(pfId, liveId))
          .subscribeOn(Schedulers.computation())
    }
  }
}
