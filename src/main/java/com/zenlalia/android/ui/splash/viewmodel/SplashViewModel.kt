/*
 * Decides where the splash screen goes next by fetching system config alongside an auth check and
 * passing the outcome to a SplashView. An auth failure only leads to login, but a config failure
 * is logged, posted as a crash report and shown as an error. skipSplash skips the network and uses
 * the model's stored auth state.
 */
package com.zenlalia.android.ui.splash.viewmodel

import com.zenlalia.android.api.response.dto.SystemConfigData
import com.zenlalia.android.bus.CrashReportBus
import com.zenlalia.android.ui.splash.model.SplashModel
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

class SplashViewModel(
    private val splashView: SplashView,
    internal val model: SplashModel
) : AutoDisposeViewModel() {

    /**
     * Delegates straight to the model's refresh-token clearing and returns its result.
     */
    fun startSession() = model.clearRefreshToken()


    fun loadSystemConfig() {

        val systemConfigSingle = model.fetchSystemConfig()

        // true when the token refresh and the user lookup both succeed
        val authValidSingle = model.refreshAuthData()
            .doOnSuccess { authData -> model.saveAuthData(authData) }
            .flatMap { model.fetchUserMe() }
            .doOnSuccess(UserMeConsumer.INSTANCE)
            .doOnSuccess { Timber.i("fetchUserMe success") }
            .map { true }
            .onErrorReturn { false }

        // Zip waits for both results and drops the config value, so the config only gates
        // navigation: if it fails, the error branch runs even when auth succeeded.
        Single.zip(systemConfigSingle, authValidSingle,
            BiFunction { _: SystemConfigData, authValid: Boolean ->
                authValid
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleAuthResult(it)
            }, {
                Timber.e("fetchSystemConfig throwable error : $it")
                CrashReportBus.post(CrashReportBus.Error(it))
                splashView.showError(it)
            }).addTo(disposables)

    }


    fun skipSplash() {
        Timber.i("User Skip")
        // Reads the model's stored auth state instead of waiting for the network checks.
        handleAuthResult(model.isAuthValid())
    }

    internal fun handleAuthResult(authValid: Boolean) {
        Timber.i("authValid = $authValid")
        if (authValid) {
            splashView.navigateToHome()
        } else {
            splashView.navigateToLogin()
        }
    }
}
