package com.zenlalia.android.ui.login

import android.content.Intent
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.zenlalia.android.R
import com.zenlalia.android.wxapi.WXEntryActivity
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
 * The WeChat callback (job 18): WeChat starts WXEntryActivity and its SDK hands the answer to
 * onResp. The SDK here is a stand-in that reads no answer from the intent, so the answer is handed
 * over as the SDK would. ERR_OK goes on to api.weixin.qq.com, which is not reached from tests.
 */
@RunWith(RobolectricTestRunner::class)
class WXEntryTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun answer(code: Int): WXEntryActivity {
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, Intent(app, WXEntryActivity::class.java)).setup().get()
        entry.onResp(SendAuth.Resp().apply { errCode = code })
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
}
