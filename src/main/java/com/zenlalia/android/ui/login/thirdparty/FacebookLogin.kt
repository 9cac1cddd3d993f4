/*
 * Adapts the Facebook SDK to the LoginBase flow: initialize registers a callback with
 * LoginManager, startLogin opens the permission request, and handleActivityResult feeds the
 * activity result back to the SDK, which then fires that callback. Each outcome leaves through
 * LoginResultBus as either a request carrying the user id and access token, or an error. Callers
 * must call initialize before the other two.
 */
package com.zenlalia.android.ui.login.thirdparty

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.zenlalia.android.api.request.ThirdPartyLoginRequest
import com.zenlalia.android.bus.LoginResultBus
import com.zenlalia.android.ui.login.LoginBase

import timber.log.Timber

class FacebookLogin : LoginBase {
    private var callbackManager: CallbackManager? = null
    /**
     * Starts true and is cleared only when initialize gets a null context, which then makes
     * startLogin return early.
     */
    private var initialized = true

    override fun initialize(context: Context?) {
        Timber.i("FacebookLogin : initialize")

        if (context == null) {
            initialized = false
            return
        }

        FacebookSdk.sdkInitialize(context)

        callbackManager = CallbackManagerImpl()
        // The callbacks below run only after handleActivityResult passes results to this
        // callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult?) {
                        Timber.i("onSuccess")

                        val token: String = result?.accessToken?.token ?: ""
                        val userId: String = result?.accessToken?.userId ?: ""
                        Timber.d("token received = ${token.isNotEmpty()}")
                        Timber.d("userId = $userId")

                        // Both values are needed to build the request; e.g. a result with a token
                        // but no user id posts an error instead.
                        if (token.isNotEmpty() && userId.isNotEmpty()) {
                            val request: ThirdPartyLoginRequest = ThirdPartyLoginRequest("FB", userId, token)
                            LoginResultBus.post(LoginResultBus.Result.Request(request))
                        } else {
                            LoginResultBus.post(LoginResultBus.Result.Error("Facebook Login Error"))
                        }
                    }

                    // A cancelled login posts nothing to the bus, so listeners receive no result.
                    override fun onCancel() {
                        Timber.d("onCancel")
                    }

                    override fun onError(e: FacebookException?) {
                        e?.printStackTrace()
                        Timber.e("onError = ${e?.message}")
                        LoginResultBus.post(LoginResultBus.Result.Error(e?.message ?: "Facebook Login Error"))
                    }
                })
    }

    override fun startLogin(fragment: Fragment, requestCode: Int) {
        Timber.i("FacebookLogin : login")
        if (!initialized) {
            Timber.d("It didn't initialize.")
            return
        }

        // requestCode is not used here; the SDK starts its login screen from the fragment with its
        // own request code.
        LoginManager.getInstance().logInWithReadPermissions(fragment, listOf("public_profile"))
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.i("FacebookLogin : processActivityResult")
        // Before initialize runs, callbackManager is null and the result is dropped.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    companion object
}
