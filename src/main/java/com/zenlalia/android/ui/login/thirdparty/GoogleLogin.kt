/*
 * Drives Google Sign-In through the Play services GoogleApiClient. initialize builds a client that
 * asks for an ID token for the server client id, plus the email. startLogin launches the sign-in
 * intent from the fragment, and handleActivityResult reads the returned intent. Each result
 * becomes one LoginResultBus post: either a login request with the account id and ID token, or an
 * error message.
 */
package com.zenlalia.android.ui.login.thirdparty

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status
import com.zenlalia.android.R
import com.zenlalia.android.api.request.ThirdPartyLoginRequest
import com.zenlalia.android.bus.LoginResultBus
import com.zenlalia.android.ui.login.LoginBase

import timber.log.Timber

class GoogleLogin : LoginBase {
    private var googleApiClient: GoogleApiClient? = null
    /**
     * Only a null context in initialize clears this flag.
     */
    private var initialized = true

    override fun initialize(context: Context?) {
        Timber.i("GoogleLogin : initialize")

        if (context == null) {
            initialized = false
            return
        }

        val gso: GoogleSignInOptions =
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(context.getString(R.string.server_client_id))
                        .requestEmail()
                        .build()

        googleApiClient =
                GoogleApiClient.Builder(context)
                        .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                        .build()
    }

    override fun startLogin(fragment: Fragment, requestCode: Int) {
        Timber.i("GoogleLogin : login")
        if (!initialized) {
            Timber.d("It didn't initialize.")
            return
        }

        val signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient)
        // The fixed REQUEST_CODE is used here, not the requestCode argument.
        fragment.startActivityForResult(signInIntent, REQUEST_CODE)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.i("GoogleLogin : processActivityResult")

        // requestCode and resultCode are not checked; the outcome is read from data alone.
        val result: GoogleSignInResult? = Auth.GoogleSignInApi.getSignInResultFromIntent(data)

        if (result != null && result.isSuccess) {
            val acct = result.signInAccount

            val token: String = acct?.idToken ?: ""
            val userId: String = acct?.id ?: ""
            Timber.d("displayName = ${acct?.displayName}, email = ${acct?.email}")
            Timber.d("photoUrl = ${acct?.photoUrl}")
            Timber.d("token received = ${token.isNotEmpty()}")
            Timber.d("userId = $userId")

            // A successful sign-in still posts an error when the ID token or the account id is
            // empty.
            if (token.isNotEmpty() && userId.isNotEmpty()) {
                val request = ThirdPartyLoginRequest("GG", userId, token)
                LoginResultBus.post(LoginResultBus.Result.Request(request))
            } else {
                LoginResultBus.post(LoginResultBus.Result.Error("Google Login Error"))
            }
        } else {
            val status: Status? = result?.status
            // When result is null there is no status, so the fixed text becomes the error message.
            val message: String = status?.toString() ?: "result is null"
            Timber.e("Google Login Failed: status = $message")
            LoginResultBus.post(LoginResultBus.Result.Error(message))
        }
    }

    companion object {
        /**
         * Request code for the sign-in activity launched in startLogin.
         */
        private const val REQUEST_CODE = 9001
    }
}
