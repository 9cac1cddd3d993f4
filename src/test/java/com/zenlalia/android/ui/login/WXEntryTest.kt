package com.zenlalia.android.ui.login

import android.content.Intent
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.zenlalia.android.R
import com.zenlalia.android.host.Host
import com.zenlalia.android.wxapi.WXEntryActivity
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The WeChat callback: WeChat starts WXEntryActivity and its SDK hands the answer to
 * onResp. The SDK here is a stand-in that reads no answer from the intent, so the answer is handed
 * over as the SDK would. ERR_OK goes on to api.weixin.qq.com, which is not reached from tests.
 */
@RunWith(RobolectricTestRunner::class)
class WXEntryTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun answer(code: Int): WXEntryActivity {
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, Intent(app, WXEntryActivity::class.java)).setup().get()
        entry.onResp(SendAuth.Resp().apply { errCode = code; this.code = "auth-code" })
        return entry
    }

    @Test
    fun cancelAndDenialAreToldAndCloseOtherCodesAreIgnored() {
        assertTrue(answer(BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing)
        assertEquals(app.getString(R.string.cancel_wechat_login_auth), ShadowToast.getTextOfLatestToast())

        assertTrue(answer(BaseResp.ErrCode.ERR_AUTH_DENIED).isFinishing)
        assertEquals(app.getString(R.string.deny_wechat_login_auth), ShadowToast.getTextOfLatestToast())

        ShadowToast.reset()
        assertFalse(answer(BaseResp.ErrCode.ERR_COMM).isFinishing)
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun aFailedTokenExchangeIsShownOnTheSignInScreen() {
        Host.servers
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(Host.nextActivity(Host.launch().get()))).setup().get()
        // https goes through a proxy port that is closed here, so the exchange fails without reaching WeChat
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", ServerSocket(0).use { it.localPort }.toString())
        try {
            val entry = answer(BaseResp.ErrCode.ERR_OK)
            Host.waitFor { login.supportFragmentManager.findFragmentByTag("signInFailedDialogFragment") }
            assertTrue(entry.isFinishing)
        } finally {
            System.clearProperty("https.proxyHost")
            System.clearProperty("https.proxyPort")
        }
    }
}
