/*
 * Retrofit declarations of the app's backend calls under /kkapp, each returning an RxJava Single
 * or Completable that runs when subscribed. Most calls decode into the ApiResponse,
 * ApiDataResponse or ApiDataListResponse wrappers, while a few return the raw ResponseBody for the
 * caller to parse. Paged calls take page and psize query values, and write calls post a request
 * object as the body.
 */
package com.zenlalia.android.api

import com.zenlalia.android.api.request.CommitPurchaseRequest
import com.zenlalia.android.api.request.FollowUserRequest
import com.zenlalia.android.api.request.PhoneBindRequest
import com.zenlalia.android.api.request.ReportRequest
import com.zenlalia.android.api.request.UpdatePushId
import com.zenlalia.android.api.request.UpdateUserRequest
import com.zenlalia.android.api.request.UploadRequest
import com.zenlalia.android.api.response.ApiDataListResponse
import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.ApiResponse
import com.zenlalia.android.api.response.dto.CampaignList
import com.zenlalia.android.api.response.dto.DiscoverContent
import com.zenlalia.android.api.response.dto.FollowContent
import com.zenlalia.android.api.response.dto.GameCategoryList
import com.zenlalia.android.api.response.dto.PackageCategory
import com.zenlalia.android.api.response.dto.ProductInfoList
import com.zenlalia.android.api.response.dto.SearchAllList
import com.zenlalia.android.api.response.dto.SearchList
import com.zenlalia.android.api.response.dto.SectionContent
import com.zenlalia.android.api.response.dto.TicketData
import com.zenlalia.android.api.response.dto.UploadData
import com.zenlalia.android.api.response.dto.UserBalance
import com.zenlalia.android.api.response.dto.UserMeData
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface AppApi {

    @GET("/kkapp/pay/iap_list")
    fun getIapProducts(): Single<ApiDataResponse<ProductInfoList>>

    @GET("/kkapp/category/list")
    fun getGameCategories(): Single<ApiDataResponse<GameCategoryList>>

    /**
     * Returns the raw body with no wrapper, so the caller does its own parsing.
     */
    @GET("/kkapp/anchor/info")
    fun getAnchorInfo(@Query("anchor_pfid") anchorPfid: String): Single<ResponseBody>

    /**
     * category_id picks the section, and page with psize selects one slice of rooms.
     */
    @GET("/kkapp/liveroom/list")
    fun getLiveRoomList(
        @Query("category_id") categoryId: Int,
        @Query("page") page: Int,
        @Query("psize") pageSize: Int
    ): Single<ApiDataResponse<SectionContent>>

    /**
     * Same path as searchList; this variant sends no paging values and decodes into SearchAllList.
     */
    @GET("/kkapp/search/do")
    fun searchAll(
        @Query("keyword") keyword: String,
        @Query("type") type: String
    ): Single<ApiDataResponse<SearchAllList>>

    /**
     * Adds page and psize to the shared search path and decodes into SearchList.
     */
    @GET("/kkapp/search/do")
    fun searchList(
        @Query("keyword") keyword: String,
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("psize") pageSize: Int
    ): Single<ApiDataResponse<SearchList>>

    /**
     * The only call here that decodes through ApiDataListResponse.
     */
    @GET("/kkapp/home/get")
    fun getDiscover(): Single<ApiDataListResponse<DiscoverContent>>

    @GET("/kkapp/system/config")
    fun getSystemConfig(): Single<ResponseBody>

    @POST("/kkapp/pay/callback/googleplay")
    fun commitPurchase(@Body request: CommitPurchaseRequest): Single<ApiResponse>

    /**
     * All three values, cash included, go as query strings, so the caller formats the amount
     * before calling.
     */
    @GET("/kkapp/pay/googleplay")
    fun fetchTicket(
        @Query("product_id") productId: String,
        @Query("locale") locale: String,
        @Query("cash") cash: String
    ): Single<ApiDataResponse<TicketData>>

    @GET("/kkapp/getcategoryid/android")
    fun getPackageCategory(@Query("package_name") packageName: String): Single<ApiDataResponse<PackageCategory>>

    /**
     * Same path as getUserMe; this variant keeps the raw body, while getUserMe decodes UserMeData.
     */
    @GET("/kkapp/user/info")
    fun getUserInfoRaw(@Query("pfid") pfid: String): Single<ResponseBody>

    @GET("/kkapp/user/info")
    fun getUserMe(@Query("pfid") pfid: String): Single<ApiDataResponse<UserMeData>>

    @GET("/kkapp/user/money")
    fun getUserBalance(): Single<ApiDataResponse<UserBalance>>

    /*Update user data*/

    @POST("/kkapp/user/updateinfo")
    fun updateUserInfo(@Body request: UpdateUserRequest): Single<ApiResponse>

    @POST("/kkapp/user/bind_mobile_phone")
    fun bindPhone(@Body request: PhoneBindRequest): Single<ApiResponse>

    /**
     * Answers with UploadData inside the data wrapper rather than the bare ApiResponse that the
     * other updates return.
     */
    @POST("/kkapp/upload/aws_s3")
    fun uploadToS3(@Body request: UploadRequest): Single<ApiDataResponse<UploadData>>

    @PUT
    fun putRaw(@Url url: String, @Header("Cache-Control") cacheControl: String, @Body body: RequestBody): Completable

    /**
     * Paged like getLiveRoomList, through page and psize.
     */
    @GET("/kkapp/follow/home")
    fun getFollowFeed(@Query("page") page: Int, @Query("psize") pageSize: Int): Single<ApiDataResponse<FollowContent>>

    @POST("kkapp/follow/add")
    fun addFollow(@Body request: FollowUserRequest): Single<ApiResponse>

    @POST("kkapp/follow/cancel")
    fun cancelFollow(@Body request: FollowUserRequest): Single<ApiResponse>

    /*Push token*/

    @POST("/kkapp/push/change_push_id")
    fun changePushId(@Body request: UpdatePushId): Single<ApiResponse>

    @GET("/kkapp/event/list")
    fun getCampaigns(): Single<ApiDataResponse<CampaignList>>


    /*User Report */

    @POST("/kkapp/report/add")
    fun submitReport(@Body request: ReportRequest): Single<ApiResponse>

    /**
     * A DELETE with no body, sent with the token of the user whose push id is dropped.
     */
    @DELETE("/kkapp/push/token")
    fun deletePushToken(@Header("USER-TOKEN") token: String): Single<ApiResponse>
}
