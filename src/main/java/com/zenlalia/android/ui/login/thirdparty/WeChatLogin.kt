/*
 * A WeChat implementation of LoginBase that builds an API client from the app id string resource
 * and sends an authorization request for user-info scope, or shows a toast if WeChat isn't
 * installed. Initialization only records whether a context arrived, and handleActivityResult only
 * logs.
 */
package com.zenlalia.android.ui.login.thirdparty

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.zenlalia.android.R
import com.zenlalia.android.ui.login.LoginBase
import com.zenlalia.android.utils.extension.kkToast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import timber.log.Timber

class WeChatLogin : LoginBase {

    /**
     * Starts true and becomes false only when initialize gets a null context; it is read only for
     * a debug log.
     */
    private var initialized: Boolean = true

    override fun initialize(context: Context?) {
        Timber.i("WeChatLogin : initialize")
        if(context == null) {
            initialized = false
        }
    }

    override fun startLogin(fragment: Fragment, requestCode: Int) {
        Timber.i("WeChatLogin : login")

        val id = fragment.getString(R.string.wechat_app_id)
        val api = WXAPIFactory.createWXAPI(fragment.activity, id, false)
        api.registerApp(id)

        if(!api.isWXAppInstalled) {
            fragment.context?.run {
                kkToast(getString(R.string.not_install_wechat))
            }
            Timber.d("not install WeChat.")
        } else {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            // String?.plus turns a null package name into the text "null", so for example package
            // "a.b" at time 1234 gives state "a.b1234".
            req.state = fragment.context?.packageName.plus(System.currentTimeMillis().toString())
            api.sendReq(req)
            if(!initialized) {
                Timber.d("It didn't initialize.")
            }
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.i("WeChatLogin : processActivityResult")
    }
}
