/*
 * Receives WeChat SDK callbacks: on creation and on each new intent, the intent goes to
 * IWXAPI.handleIntent, which reports back through onReq and onResp. A successful SendAuth response
 * is passed to WXEntryViewModel to fetch a WeChat token. The view model then signals completion
 * through onAuthFinished, which closes the activity. User cancel and auth denial instead show a
 * toast and close it.
 */
package com.zenlalia.android.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenlalia.android.R
import com.zenlalia.android.ui.login.viewmodel.WXEntryView
import com.zenlalia.android.ui.login.viewmodel.WXEntryViewModel
import com.zenlalia.android.utils.extension.kkToast
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import timber.log.Timber

class WXEntryActivity : DaggerAppCompatActivity(), WXEntryView, IWXAPIEventHandler {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: WXEntryViewModel

    private var wxApi: IWXAPI? = null

    override fun onAuthFinished() {
        finish()
        Timber.i("WXEntryActivity : finish")
    }

    override fun onResp(resp: BaseResp?) {
        // A null response or any other error code takes no action and leaves the activity open.
        when (resp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                if (resp is SendAuth.Resp) {
                    // The app id and secret come from string resources, and the activity stays
                    // open until onAuthFinished is called.
                    viewModel.fetchWeChatToken(getString(R.string.wechat_app_id), getString(R.string.wechat_app_secret), resp)
                }
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                kkToast(getString(R.string.cancel_wechat_login_auth))
                finish()
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                kkToast(getString(R.string.deny_wechat_login_auth))
                finish()
            }
        }
    }

    override fun onReq(req: BaseReq?) {
        when (req?.type) {
            ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX -> Timber.i("ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX")
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> Timber.i("ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX")
            ConstantsAPI.COMMAND_LAUNCH_BY_WX -> Timber.i("ConstantsAPI.COMMAND_LAUNCH_BY_WX")
            else -> Timber.i("reqParam.type = ${req?.type}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is assigned before handleIntent because the SDK may call onResp, which reads
        // viewModel; reading the lateinit earlier throws.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(WXEntryViewModel::class.java)

        wxApi = WXAPIFactory.createWXAPI(applicationContext, getString(R.string.wechat_app_id), true)
        wxApi?.handleIntent(intent, this)

        Timber.i("WXEntryActivity : onCreate")
    }

    /**
     * Replaces the stored intent, dispatches it, then finishes at once whatever the response.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
        finish()
    }
}
