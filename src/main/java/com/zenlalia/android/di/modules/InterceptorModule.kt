/*
 * Supplies three OkHttp interceptors to Dagger: one that adds auth headers, one that checks each
 * JSON reply's retCode, and an HTTP logger controlled by a stored flag. The response interceptor
 * reads the whole body and parses it as ApiResponse. It then rebuilds the response with a new
 * body, because the original body can be read only once. retCode "600" makes it fetch new tokens
 * through TokenApi and send the request again. A ReentrantLock lets one thread do that refresh
 * while other threads wait, then retry with the stored access token.
 */
package com.zenlalia.android.di.modules

import android.content.Context
import android.content.SharedPreferences
import com.zenlalia.android.api.TokenApi
import com.zenlalia.android.api.exception.PurchaseLimitException
import com.zenlalia.android.api.exception.RefreshTokenExpired
import com.zenlalia.android.api.exception.UnBindPhoneException
import com.zenlalia.android.api.request.RefreshTokenRequest
import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.ApiResponse
import com.zenlalia.android.api.response.dto.AuthData
import com.zenlalia.android.utils.extension.PreferenceHelper.putValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.Lazy
import dagger.Module
import dagger.Provides
import java.util.concurrent.locks.ReentrantLock
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

@Module
class InterceptorModule {

    @Provides
    fun provideHeaderInterceptor(context: Context, authPrefs: SharedPreferences): Interceptor {
        return AuthHeaderInterceptor(authPrefs, context)
    }

    /**
     * TokenApi is wrapped in Lazy, so it is resolved only on the first get(), which happens inside
     * intercept when a refresh is needed.
     */
    @Provides
    fun provideResponseInterceptor(moshi: Moshi, tokenApi: Lazy<TokenApi>, authPrefs: SharedPreferences): Interceptor {
        return object : Interceptor {
            /**
             * Built once per interceptor instance and reused for every response.
             */
            private val adapter: JsonAdapter<ApiResponse> = moshi.adapter(ApiResponse::class.java)
            /**
             * Only the thread that wins tryLock calls refreshToken; the others use this lock to
             * wait for it.
             */
            private val lock = ReentrantLock()

            override fun intercept(chain: Interceptor.Chain): Response {
                val originRequest = chain.request()
                val originResponse = chain.proceed(originRequest)
                val mediaType = originResponse.body()?.contentType()
                // string() uses up the body, so every branch below must build a new ResponseBody
                // from content; a null body gives "".
                val content = originResponse.body()?.string() ?: ""
                // Only a 200 reply with a content type and non-empty text is parsed; a 404, for
                // example, goes to the last branch with its code kept.
                return if (mediaType != null && !content.isEmpty() && originResponse.code() == 200) {
                    val response = try {
                        adapter.fromJson(content)
                    } catch (exception: Exception) {
                        Timber.d("<-- responseInterceptor parse exception = $exception")
                        null
                    }
                    val responseBody = ResponseBody.create(mediaType, content)
                    if (response == null) {
                        // fromJson returns null for a JSON null body, and a body that cannot be
                        // parsed is treated the same. That case is reported as a 500.
                        originResponse.newBuilder().body(responseBody).code(500).message("It could be something wrong.").build()
                    } else if (response.retCode == "600") {
                        // tryLock returns at once: true for the first thread to see 600, false
                        // while another thread holds the lock.
                        if (lock.tryLock()) {
                            Timber.d("<-- responseInterceptor lock by token expired")
                            var refreshed = false
                            try {
                                // With no stored refresh token, an empty string is sent.
                                val refreshToken = authPrefs.getString("auth.refresh_token", null) ?: ""
                                // blockingGet runs the refresh on this thread, and a failure here
                                // reaches the catch with refreshed still false.
                                val refreshResponse: ApiDataResponse<AuthData> = tokenApi.get().refreshToken(RefreshTokenRequest(refreshToken)).blockingGet()
                                authPrefs.putValue("auth.access_token", refreshResponse.data.accessToken)
                                authPrefs.putValue("auth.refresh_token", refreshResponse.data.refreshToken)
                                Timber.d("<-- responseInterceptor update new token")
                                // Set before the retry, so a failure in chain.proceed is rethrown
                                // rather than treated as a failed refresh that clears the tokens.
                                refreshed = true
                                // The retried response goes back to the caller as is, without
                                // being parsed here again.
                                chain.proceed(addTokenHeader(originRequest, refreshResponse.data.accessToken))
                            } catch (exception: Exception) {
                                Timber.d("<-- responseInterceptor exception = $exception")
                                if (refreshed) throw exception
                                // A failed refresh clears both stored tokens and turns the reply
                                // into a 500 carrying the server's statusMessage.
                                authPrefs.putValue("auth.access_token", "")
                                authPrefs.putValue("auth.refresh_token", "")
                                originResponse.newBuilder().body(responseBody).code(500).message(response.statusMessage).build()
                            } finally {
                                Timber.d("<-- responseInterceptor unlock")
                                // Runs on every path, including the rethrow, so waiting threads
                                // are never left blocked by this thread.
                                lock.unlock()
                            }
                        } else {
                            Timber.d("<-- responseInterceptor block by lock")
                            // wait until the refreshing thread has released the lock
                            lock.lock()
                            lock.unlock()
                            Timber.d("<-- responseInterceptor unblock")
                            // Reads the token the refreshing thread stored, or "" if that refresh
                            // failed and cleared it.
                            val accessToken = authPrefs.getString("auth.access_token", null) ?: ""
                            chain.proceed(addTokenHeader(originRequest, accessToken))
                        }
                    } else {
                        handleApiResponse(response, originResponse, responseBody)
                    }
                } else {
                    // no content type, empty content or status other than 200
                    originResponse.newBuilder().body(ResponseBody.create(mediaType, content)).code(originResponse.code()).build()
                }
            }

            /**
             * "0" passes the reply through with its original status, 601, 740 and 811 throw out of
             * intercept to the caller, and any other code becomes a 500 with statusMessage.
             */
            private fun handleApiResponse(response: ApiResponse, originResponse: Response, responseBody: ResponseBody): Response {
                when (response.retCode) {
                    "0" -> return originResponse.newBuilder().body(responseBody).code(originResponse.code()).build()
                    "601" -> throw RefreshTokenExpired("601 Refresh token is expired.")
                    "740" -> throw UnBindPhoneException("This phone is unbind.")
                    "811" -> throw PurchaseLimitException("this user has reached the limit of purchase")
                    else -> return originResponse.newBuilder().body(responseBody).code(500).message(response.statusMessage).build()
                }
            }

            /**
             * header() replaces any USER-TOKEN value already on the request instead of adding a
             * second one.
             */
            private fun addTokenHeader(request: Request, token: String): Request {
                return request.newBuilder()
                    .header("USER-TOKEN", token)
                    .build()
            }
        }
    }

    @Provides
    fun provideLoggingInterceptor(appPrefs: SharedPreferences): Interceptor {
        // Read once, when the provider runs, so a later change to the preference does not affect
        // an interceptor already built.
        val debuggable = appPrefs.getBoolean("app.debuggable", false)
        return HttpLoggingInterceptor().apply {
            // BODY logs headers and full bodies; NONE logs nothing.
            level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
    }
}
