/*
 * Handles LINE login through the LINE SDK's authentication activity. initialize builds a login
 * intent for the configured channel with the profile scope, startLogin launches it from the
 * fragment, and handleActivityResult maps the returned intent to a LoginResultBus post. A success
 * with both an access token and a profile user id becomes a login request. Cancellation posts
 * nothing, and other response codes post the SDK's error message.
 */
package com.zenlalia.android.ui.login.thirdparty

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.zenlalia.android.R
import com.zenlalia.android.api.request.ThirdPartyLoginRequest
import com.zenlalia.android.bus.LoginResultBus
import com.zenlalia.android.ui.login.LoginBase
import com.linecorp.linesdk.LineApiError
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationConfig
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginResult
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity
import com.linecorp.linesdk.internal.EncryptorHolder

import java.util.Collections

import timber.log.Timber

class LineLogin : LoginBase {
    private lateinit var loginIntent: Intent
    /**
     * Cleared only by a null context in initialize; startLogin then returns before touching
     * loginIntent.
     */
    private var initialized = true

    override fun initialize(context: Context?) {
        Timber.i("LineLogin : initialize")

        if (context == null) {
            initialized = false
            return
        }

        val channelId: String = context.getString(R.string.line_channel_id)

        val authenticationParams = LineAuthenticationParams.Builder()
                .scopes(Collections.singletonList(Scope.PROFILE))
                .build()

        val authenticationConfig = LineAuthenticationConfig.Builder(channelId).build()

        // Encryptor setup is started on a worker thread before the intent is built, unless the
        // config disables it.
        if (!authenticationConfig.isEncryptorPreparationDisabled) {
            EncryptorHolder.initializeOnWorkerThread(context)
        }

        // The intent is built once and reused for every startLogin call.
        loginIntent = LineAuthenticationActivity.getLoginIntent(context, authenticationConfig, authenticationParams)
    }


    override fun startLogin(fragment: Fragment, requestCode: Int) {
        Timber.i("LineLogin : login")
        if (!initialized) {
            Timber.d("It didn't initialize.")
            return
        }

        // Unlike the Google flow, the caller's requestCode is passed through.
        fragment.startActivityForResult(loginIntent, requestCode)

    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.i("LineLogin : processActivityResult")

        // A null data intent is mapped to an internal-error result, so it falls into the error
        // branch below.
        val result: LineLoginResult =
                if (data == null) {
                    LineLoginResult(LineApiResponseCode.INTERNAL_ERROR, LineApiError("Callback intent is null"))
                } else {
                    LineAuthenticationActivity.getResultFromIntent(data)
                }

        val errorDetailMessage: String?
        when (result.responseCode) {
            LineApiResponseCode.SUCCESS -> {
                val token: String = result.lineCredential?.accessToken?.tokenString ?: ""
                Timber.d("LineLogin : accessToken received = ${token.isNotEmpty()}")
                val userId: String = result.lineProfile?.userId ?: ""
                Timber.d("LineLogin : userId = $userId")

                // Both a token and a user id are required; e.g. a missing profile yields the
                // generic error.
                if (token.isNotEmpty() && userId.isNotEmpty()) {
                    val request = ThirdPartyLoginRequest("LINE", userId, token)
                    LoginResultBus.post(LoginResultBus.Result.Request(request))
                } else {
                    LoginResultBus.post(LoginResultBus.Result.Error("Line Login Error"))
                }
            }
            LineApiResponseCode.CANCEL -> Timber.d("Line Login Cancel.")
            else -> {
                errorDetailMessage = result.errorData.message
                // When the SDK gives no error message, nothing is logged or posted.
                if (errorDetailMessage != null) {
                    Timber.e("LineLogin : Error = $errorDetailMessage")
                    LoginResultBus.post(LoginResultBus.Result.Error(errorDetailMessage))
                }
            }
        }
    }

    companion object
}
