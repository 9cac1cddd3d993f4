/*
 * Retrofit calls for live rooms. They prepare, start and end a broadcast, load the gift list, send
 * gifts either directly or from the backpack, and fetch a room's details by anchor pfid. The two
 * broadcast-setup calls decode through ApiOptionalDataResponse, and the other data calls decode
 * through ApiDataResponse.
 */
package com.zenlalia.android.api

import com.zenlalia.android.api.request.GiftListRequest
import com.zenlalia.android.api.request.SendBackpackGiftRequest
import com.zenlalia.android.api.request.SendGiftRequest
import com.zenlalia.android.api.request.StartLiveRequest
import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.ApiOptionalDataResponse
import com.zenlalia.android.api.response.ApiResponse
import com.zenlalia.android.api.response.dto.BackpackGiftSentData
import com.zenlalia.android.api.response.dto.GiftClassData
import com.zenlalia.android.api.response.dto.GiftSentData
import com.zenlalia.android.api.response.dto.PrepareLiveData
import com.zenlalia.android.api.response.dto.RoomDetailData
import com.zenlalia.android.api.response.dto.StartLiveData
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LiveApi {

    /**
     * Decodes into ApiOptionalDataResponse, not ApiDataResponse, and startLive below does the
     * same.
     */
    @GET("/kkapp/live/prelive")
    fun getPrepareLive(): Single<ApiOptionalDataResponse<PrepareLiveData>>

    @POST("/kkapp/live/startlive")
    fun startLive(@Body request: StartLiveRequest): Single<ApiOptionalDataResponse<StartLiveData>>

    /**
     * Fetched with a POST, because the request object travels as the body.
     */
    @POST("/kkapp/live/giftlist")
    fun getGiftList(@Body request: GiftListRequest): Single<ApiDataResponse<GiftClassData>>

    @POST("/kkapp/gift/consume")
    fun sendGift(@Body request: SendGiftRequest): Single<ApiDataResponse<GiftSentData>>

    /**
     * Backpack sends have their own request and response types, separate from sendGift.
     */
    @POST("/kkapp/gift/consumed_from_backpack")
    fun sendBackpackGift(@Body request: SendBackpackGiftRequest): Single<ApiDataResponse<BackpackGiftSentData>>

    /**
     * The room is looked up by the anchor's pfid passed as a query value.
     */
    @GET("/kkapp/room/info")
    fun getRoomDetail(@Query("anchor_pfid") anchorPfid: String): Single<ApiDataResponse<RoomDetailData>>

    /**
     * Sends no body and returns only the base ApiResponse.
     */
    @POST("/kkapp/live/endlive")
    fun endLive(): Single<ApiResponse>

}
