/*
 * Exchanges a WeChat authorization code for an open id and access token, then posts the outcome on
 * LoginResultBus so that LoginViewModel can turn it into a server login.
 */
package com.zenlalia.android.ui.login.viewmodel

import com.zenlalia.android.api.ExternalApi
import com.zenlalia.android.api.request.ThirdPartyLoginRequest
import com.zenlalia.android.bus.LoginResultBus
import com.zenlalia.android.utils.extension.plusAssign
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class WXEntryViewModel(
    internal val wxEntryView: WXEntryView,
    private val externalApi: ExternalApi
) : AutoDisposeViewModel() {

    fun fetchWeChatToken(appId: String, secret: String, resp: SendAuth.Resp) {
        val code = resp.code
        disposables += externalApi.getWeixinAccessToken(appId, secret, code, "authorization_code")
            .observeOn(Schedulers.io())
            .subscribe({
                val json = JSONObject(it.string())
                // getString throws if a key is absent; RxJava sends exceptions thrown in the
                // success lambda to the error consumer, so a response without these fields ends in
                // WXEntryErrorConsumer, not in the else branch.
                val openId = json.getString("openid")
                val accessToken = json.getString("access_token")
                // An empty id or token posts an Error instead; onAuthFinished is called in both
                // branches.
                if (openId.isNotEmpty() && accessToken.isNotEmpty()) {
                    val request = ThirdPartyLoginRequest("WX", openId, accessToken)
                    LoginResultBus.post(LoginResultBus.Result.Request(request))
                    wxEntryView.onAuthFinished()
                } else {
                    LoginResultBus.post(LoginResultBus.Result.Error("WeChat Login Error"))
                    wxEntryView.onAuthFinished()
                }
            }, WXEntryErrorConsumer<Throwable>(this))
    }
}
