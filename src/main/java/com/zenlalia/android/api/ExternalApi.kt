/*
 * Calls to hosts outside the app backend. Each carries an absolute URL or an @Url argument, which
 * Retrofit uses in place of the base URL.
 */
package com.zenlalia.android.api

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ExternalApi {

    @GET("http://whatismyip.akamai.com")
    fun getPublicIp(): Single<String>

    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    fun getWeixinAccessToken(
        @Query("appid") appId: String,
        @Query("secret") appSecret: String,
        @Query("code") code: String,
        @Query("grant_type") type: String
    ): Single<ResponseBody>

    @Streaming
    @GET
    fun downloadFile(@Url url: String): Single<ResponseBody>
}
