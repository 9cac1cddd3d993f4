/*
 * Tests WebBrowserActivity by calling its JavaScript bridge as a page would and reading results
 * back from the script the activity evaluates in the WebView. browser() signs in, passes through
 * the splash so the user is loaded, and builds the activity from the intent start() produced.
 * call() invokes the bridge with a callback stub name unique to each call. answer() waits for the
 * evaluated script naming that stub and cuts out its JSON argument. The second test covers URL
 * routing in the WebViewClient and openUrl's choice between a Custom Tab and the in-app browser.
 */
package com.zenlalia.android.ui.web

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.webkit.WebView
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsService
import com.zenlalia.android.R
import com.zenlalia.android.host.Host
import com.zenlalia.android.ui.auth.phonebind.PhoneBindActivity
import com.zenlalia.android.ui.main.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The in-app browser and its DSBridge methods, the page's calls made as dsbridge.js makes
 * them (window._dsbridge.call) and the answers read from the script the bridge runs in the page.
 */
@RunWith(RobolectricTestRunner::class)
class WebBrowserTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The URL the browser is started with, and later the target passed to openUrl.
     */
    private val page = "http://127.0.0.1:8080/web/event/1"

    /** Signed in and through the splash (which loads the user), then the browser as start() opens it. */
    private fun browser(): WebBrowserActivity {
        Host.signIn("0911000501")
        val splash = Host.launch().get()
        // The splash must route to MainActivity, which shows sign-in and the user load succeeded
        // before the browser opens.
        assertEquals(MainActivity::class.java.name, Host.nextActivity(splash).component!!.className)
        WebBrowserActivity.start(app, page, "Event")
        // start() only fires an intent; the test takes it from the application's started
        // activities and builds the browser from it.
        return Robolectric.buildActivity(WebBrowserActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /** Calls [method] from the page; an asynchronous answer comes back through the callback script. */
    private var calls = 0

    /**
     * Fetches the object registered as _dsbridge from the shadow WebView and invokes its
     * call(String, String) reflectively. The argument carries a data field and _dscbstub set to
     * cbN, where N counts calls so each answer can be told from the last. The synchronous return
     * must have code 0.
     */
    private fun call(web: WebBrowserActivity, method: String): String {
        calls++
        val view = web.findViewById<WebView>(R.id.webView)
        val bridge = shadowOf(view).getJavascriptInterface("_dsbridge")
        val ret = bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, method, JSONObject().put("data", "page").put("_dscbstub", "cb$calls").toString()) as String
        assertEquals(0, JSONObject(ret).getInt("code"))
        return ret
    }

    private fun answer(web: WebBrowserActivity): JSONObject {
        // Polls the last evaluated script until it starts with this call's stub, e.g. cb3( on the
        // third call. It then takes the text between that opening and ".data);" as the JSON object
        // passed to the callback.
        val script = Host.waitFor { shadowOf(web.findViewById<WebView>(R.id.webView)).lastEvaluatedJavascript?.takeIf { it.startsWith("cb$calls(") } }
        return JSONObject(script.substring("cb$calls(".length, script.indexOf(".data);")))
    }

    @Test
    fun bridgeGivesAppUserAndTokenRenewsTheTokenAndOpensPhoneBinding() {
        val web = browser()
        val view = web.findViewById<WebView>(R.id.webView)
        assertEquals(page, shadowOf(view).lastLoadedUrl)
        assertEquals("Event", web.findViewById<TextView>(R.id.textView).text.toString())
        val prefs = app.getSharedPreferences("auth", Context.MODE_PRIVATE)

        call(web, "nativeGetAppInfo")
        // The answer's data field is itself JSON text, so it is parsed a second time.
        val info = JSONObject(answer(web).getString("data"))
        assertEquals("Android", info.getString("device_type"))
        assertEquals(view.settings.userAgentString, info.getString("webview_version"))

        call(web, "nativeGetUserInfo")
        // pfid comes back as a number and is compared as text with the stored auth.pf_id.
        assertEquals(prefs.getString("auth.pf_id", null), JSONObject(answer(web).getString("data")).getLong("pfid").toString())

        call(web, "nativeGetAccessToken")
        val token = answer(web).getString("data")
        assertEquals(Host.token, token)

        call(web, "nativeOnAccessTokenExpired")
        val renewed = answer(web).getString("data")
        // Renewal must produce a different token, which becomes both Host's current token and the
        // stored one.
        assertNotEquals(token, renewed)
        assertEquals(renewed, Host.token)
        assertEquals(renewed, prefs.getString("auth.access_token", null))

        call(web, "nativeGoPhoneBindingPage")
        val bind = Host.nextActivity(web)
        assertEquals(PhoneBindActivity::class.java.name, bind.component!!.className)
        // The default is true, so the assertion also fails if the extra is missing.
        assertFalse(bind.getBooleanExtra("args_prepare_live", true))

        // a refresh token the server no longer knows: the page is closed
        prefs.edit().putString("auth.refresh_token", "gone").commit()
        call(web, "nativeOnAccessTokenExpired")
        // takeIf maps a false isFinishing to null, so polling continues until the page closes.
        Host.waitFor { web.isFinishing.takeIf { it } }
        // After the failed renewal the latest toast must be the text of that string resource.
        assertEquals(app.getString(2131689757), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun otherSchemesGoToOtherAppsAndAnEmptyTitleOpensACustomTab() {
        val web = browser()
        val client = shadowOf(web.findViewById<WebView>(R.id.webView)).webViewClient
        // An http URL is not overridden: the WebView loads it itself.
        assertFalse(client.shouldOverrideUrlLoading(web.findViewById(R.id.webView), "http://127.0.0.1:8080/web/event/2"))
        // A non-http scheme is overridden and handed out as ACTION_VIEW with the same URI.
        assertTrue(client.shouldOverrideUrlLoading(web.findViewById(R.id.webView), "line://ti/p/@zenlalia"))
        val other = shadowOf(web).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, other.action)
        assertEquals(Uri.parse("line://ti/p/@zenlalia"), other.data)

        // a browser that takes Custom Tabs
        val pm = shadowOf(app.packageManager)
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        // Registers a browser activity for http views and a service for the Custom Tabs connection
        // action, so a Custom Tabs provider can be found.
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })
        val tabs = ComponentName("org.example.browser", "org.example.browser.Tabs")
        pm.addServiceIfNotPresent(tabs)
        pm.addIntentFilterForService(tabs, IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION))

        // An empty title opens a Custom Tab: a VIEW intent pinned to the registered package that
        // carries the Custom Tabs session extra.
        WebBrowserActivity.openUrl(web, page, "")
        val tab = shadowOf(web).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals("org.example.browser", tab.`package`)
        assertEquals(Uri.parse(page), tab.data)
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"))

        WebBrowserActivity.openUrl(web, page, "Event")
        // A non-empty title opens the in-app browser instead.
        assertEquals(WebBrowserActivity::class.java.name, shadowOf(web).nextStartedActivity.component!!.className)
    }
}
