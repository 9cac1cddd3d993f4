/*
 * Exposes native methods to page JavaScript through the DSBridge WebView bridge. Some answer by
 * return value, others through a CompletionHandler. Data calls read app info, the user profile and
 * tokens from WebBrowserViewModel, and Moshi turns objects into JSON. The token refresh is an Rx
 * subscription kept in a disposable container, which the destroy lifecycle callback disposes.
 */
package com.zenlalia.android.ui.web

import android.webkit.JavascriptInterface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zenlalia.android.api.response.dto.UserMeData
import com.zenlalia.android.repository.model.AppInfo
import com.zenlalia.android.ui.web.viewmodel.WebBrowserView
import com.zenlalia.android.ui.web.viewmodel.WebBrowserViewModel
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import wendu.dsbridge.CompletionHandler

class JsInterface(
    private val moshi: Moshi,
    private val viewModel: WebBrowserViewModel
) : LifecycleObserver {

    // recreates the container once it has been disposed on destroy
    private fun addDisposable(disposable: Disposable) {
        if (compositeDisposable.isDisposed) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable.add(disposable)
    }

    /**
     * Replaced rather than reused, because a disposed CompositeDisposable immediately disposes
     * anything added to it later.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    var viewCallback: WebBrowserView? = null

    /**
     * Runs only if this object is registered with a lifecycle owner; a refresh still in flight is
     * cancelled, so its handler is never completed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        Timber.d("jsInterface destroy")
        viewCallback = null
        compositeDisposable.dispose()
    }

    @JavascriptInterface
    fun nativeSyncCall(msg: Any): String {
        Timber.i("nativeSyncCall: msg = $msg")
        // The page gets its own message back with a suffix appended.
        return "$msg［from nativeSyncCall called］"
    }

    @JavascriptInterface
    fun nativeAsyncCall(msg: Any, handler: CompletionHandler<String>) {
        Timber.i("nativeAsyncCall: msg = $msg")
        handler.complete("$msg［from nativeAsyncCall call］")
    }

    @JavascriptInterface
    fun nativeNoArgsSyncCall(msg: Any): String {
        Timber.i("nativeNoArgsSyncCall: msg = $msg")
        return "[from nativeNoArgsSyncCall called］"
    }

    @JavascriptInterface
    fun nativeGoPhoneBindingPage(msg: Any): String {
        // Only triggers the view model's goBack and returns at once, without waiting for any
        // navigation.
        viewModel.goBack()
        return "$msg［nativeGoPhoneBindingPage called"
    }

    @JavascriptInterface
    fun nativeGetAppInfo(msg: Any, handler: CompletionHandler<String>) {
        Timber.i("nativeGetAppInfo: msg = $msg")
        val appInfo = viewModel.getAppInfo()
        // The page receives the object as a JSON string and must parse it.
        val result = moshi.adapter(AppInfo::class.java).toJson(appInfo)
        handler.complete(result)
    }

    @JavascriptInterface
    fun nativeGetUserInfo(msg: Any, handler: CompletionHandler<String>) {
        Timber.i("nativeGetUserInfo: msg = $msg")
        val userInfo = viewModel.getUserMe()
        val result = moshi.adapter(UserMeData::class.java).toJson(userInfo)
        handler.complete(result)
    }

    @JavascriptInterface
    fun nativeGetAccessToken(msg: Any, handler: CompletionHandler<String>) {
        Timber.i("nativeGetAccessToken: msg = $msg")
        // The token string is passed as is, not JSON-encoded, unlike the info calls.
        handler.complete(viewModel.getAccessToken())
    }

    @JavascriptInterface
    fun nativeOnAccessTokenExpired(msg: Any, handler: CompletionHandler<String>) {
        Timber.i("nativeGetAccessToken: msg = $msg")
        // Completes the handler once the refresh emits; on failure the error consumer gets this
        // interface.
        addDisposable(
            viewModel.getRefreshToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CompletionConsumer<String>(handler), RenewTokenErrorConsumer(this))
        )
    }

}
