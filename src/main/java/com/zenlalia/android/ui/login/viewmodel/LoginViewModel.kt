/*
 * Drives the login screen. Button clicks navigate through LoginView, and results posted to
 * LoginResultBus are turned into a server login. A Request result runs thirdLogin, then
 * fetchUserMe, reports the user id to analytics and passes the user to UserMeConsumer on the main
 * thread. A failure clears the stored user and shows an error, and an Error result shows the error
 * directly.
 */
package com.zenlalia.android.ui.login.viewmodel

import com.zenlalia.android.api.response.dto.UserMeData
import com.zenlalia.android.bus.Analytics
import com.zenlalia.android.bus.AnalyticsBus
import com.zenlalia.android.bus.CrashReportBus
import com.zenlalia.android.bus.LoginResultBus
import com.zenlalia.android.ui.login.model.LoginModel
import com.zenlalia.android.utils.extension.plusAssign
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import timber.log.Timber

class LoginViewModel(internal val loginView: LoginView, private val model: LoginModel) : AutoDisposeViewModel() {

    init {
        // Subscribed once in init and kept in disposables; delivery moves to the main thread
        // because the handlers call LoginView, while WXEntryViewModel posts from an io thread.
        disposables += LoginResultBus.relay.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleLoginResult(it)
            }
    }

    fun onThirdPartyClick() {
        loginView.navigateToThirdParty()
    }

    fun onRegisterClick() {
        Analytics.trackLoginPhoneClick()
        loginView.navigateToRegister()
    }

    private fun handleLoginResult(result: LoginResultBus.Result) {
        // Result types other than Request and Error are ignored.
        if(result is LoginResultBus.Result.Request) {
            val request = result.request
            Timber.d("request = $request")
            loginView.showLoading()
            // showLoading runs before the chain starts; fetchUserMe runs only after thirdLogin
            // succeeds, and a failure at either step skips both analytics posts.
            disposables += model.thirdLogin(request)
                .flatMap { model.fetchUserMe() }
                .doOnSuccess {
                    val userId = it.pfid.toString()
                    AnalyticsBus.post(AnalyticsBus.Data.UserData(userId))
                }
                .doOnSuccess {
                    val eventValue = mapOf("Customer_user_id" to it.pfid.toString())
                    AnalyticsBus.post(AnalyticsBus.Data.AFEvent("Login", eventValue))
                }
                .doOnError { model.clearUserMe() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UserMeConsumer<UserMeData>(this), Consumer<Throwable> {
                    Timber.e("Use 3rd to LoginServer error : ${it.message}")
                    CrashReportBus.post(CrashReportBus.Error(it))
                    loginView.showLoginError()
                })

        } else if(result is LoginResultBus.Result.Error) {
            loginView.showLoginError()
        }

    }
}
