/*
 * Exercises LoginActivity under Robolectric. The screen enqueues the app-filter work, and its
 * clause links open the in-app browser. Google sign-in is completed by handing the activity the
 * result the Google screen would return, then checked through the backend and the stored auth
 * prefs. LINE, WeChat and Facebook are followed only as far as their SDK screens or messages.
 * login() records each controller in screens so close() tears the screen down after the test, and
 * thirdParty() opens the sheet that holds the provider buttons.
 */
package com.zenlalia.android.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.work.WorkManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.facebook.FacebookActivity
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity
import com.zenlalia.android.R
import com.zenlalia.android.host.Host
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment
import com.zenlalia.android.ui.main.MainActivity
import com.zenlalia.android.ui.web.WebBrowserActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The login screen and third-party sign-in, started as the splash starts it.
 * Google runs end to end: the app starts Google's sign-in screen, which cannot run here, so its
 * answer (the account it hands back) is given as that screen would give it. LINE runs to its
 * stand-in's answer (login not available), WeChat to its stand-in (no WeChat app), Facebook to
 * its SDK's own screen.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * The same application object is used for the auth prefs, WorkManager and string resources.
     */
    private val app = RuntimeEnvironment.getApplication()

    private val screens = mutableListOf<ActivityController<*>>()

    /** The login screen's view model listens on a process-wide bus: close it with its test. */
    @After
    fun close() = screens.forEach { it.pause().stop().destroy() }

    private fun login(): LoginActivity {
        // A bare property read, so only its getter's effect matters, and it runs before the screen
        // is built.
        Host.servers
        return Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().also { screens += it }.get()
    }

    /**
     * Blocks on the future for the WorkInfo list of a unique work name. A size of 1 means one
     * entry is enqueued under that name.
     */
    private fun unique(name: String) = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()

    private fun thirdParty(login: LoginActivity): android.view.View {
        login.findViewById<TextView>(R.id.thirdPartyLoginButton).performClick()
        // The provider buttons live in the fragment tagged ThirdPartyLoginFragment, so this waits
        // until that fragment has a view.
        return Host.waitFor { login.supportFragmentManager.findFragmentByTag("ThirdPartyLoginFragment")?.view }
    }

    @Test
    fun loginScreenEnqueuesTheAppFilterAndOpensTermsAndPolicy() {
        val login = login()
        assertEquals(1, unique("APP_FILTER_WORKER").size)

        val clause = login.findViewById<TextView>(R.id.clauseTextView)
        // Collects every ClickableSpan over the whole clause text.
        val links = (clause.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        assertEquals(2, links.size)
        // zip pairs the first span with the terms URL and the second with the policy URL, so the
        // spans are expected in that order.
        for ((link, url) in links.zip(listOf(R.string.legal_terms_url, R.string.legal_policy_url))) {
            // Calling onClick with the TextView runs the span's action without a touch event.
            link.onClick(clause)
            // no browser here takes Custom Tabs, so the fallback opens the in-app browser
            val next = Host.nextActivity(login)
            assertEquals(WebBrowserActivity::class.java.name, next.component!!.className)
            assertEquals(app.getString(url), next.getStringExtra(WebBrowserActivity.PARAMS_WEB_URL))
        }
    }

    @Test
    fun googleSignInLogsInThroughTheBackendAndOpensMain() {
        val login = login()
        thirdParty(login).findViewById<TextView>(R.id.googleLoginButton).performClick()
        val signIn = Host.nextActivity(login)
        assertTrue(signIn.component!!.className.startsWith("com.google.android.gms.auth.api.signin"))

        // The account is built from JSON. expirationTime is the current time in seconds plus 3600,
        // one hour ahead.
        val account = GoogleSignInAccount.zaa(JSONObject().put("id", "g-0911000201").put("tokenId", "google-id-token")
            .put("expirationTime", (System.currentTimeMillis() / 1000 + 3600).toString())
            .put("obfuscatedIdentifier", "x").put("grantedScopes", org.json.JSONArray().put("profile")).toString())
        // Delivers the result to the activity as if the started sign-in intent had returned
        // RESULT_OK with this account and a success status.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))

        assertEquals(MainActivity::class.java.name, Host.nextActivity(login).component!!.className)
        // After a successful sign-in the login screen starts MainActivity and finishes itself.
        assertTrue(login.isFinishing)
        val auth = app.getSharedPreferences("auth", Context.MODE_PRIVATE)
        // The pf_id the app stored is used to ask the backend for that user, checking that the
        // session belongs to the Google account.
        val me = Host.call("user/info?pfid=" + auth.getString("auth.pf_id", null), token = Host.token) as JSONObject
        assertEquals("GG user 0201", me.getString("nickname"))
        assertNotNull(auth.getString("auth.refresh_token", null))
        // Exactly one notification token registration is enqueued after the login.
        assertEquals(1, unique("NOTIFICATION_REGISTER_TOKEN_WORKER").size)
    }

    @Test
    fun lineWeChatAndFacebookStopAtTheirSdks() {
        val login = login()
        val sheet = thirdParty(login)
        sheet.findViewById<TextView>(R.id.lineLoginButton).performClick()
        val lineIntent = Host.nextActivity(login)
        assertEquals(LineAuthenticationActivity::class.java.name, lineIntent.component!!.className)
        // the LINE screen's own answer
        val line = Robolectric.buildActivity(LineAuthenticationActivity::class.java, lineIntent).setup().get()
        shadowOf(login).receiveResult(lineIntent, shadowOf(line).resultCode, shadowOf(line).resultIntent)
        // The failed LINE answer must surface as the dialog under this tag.
        Host.waitFor { login.supportFragmentManager.findFragmentByTag("signInFailedDialogFragment") as GeneralAlertDialogFragment? }

        sheet.findViewById<TextView>(R.id.weChatLoginButton).performClick()
        assertEquals(app.getString(R.string.not_install_wechat), ShadowToast.getTextOfLatestToast())
        // WeChat only shows a toast here and starts nothing, so no started intent is queued.
        assertEquals(null, shadowOf(login).nextStartedActivity)

        // Facebook's own screen, with the login request: its sign-in is the host's part
        sheet.findViewById<TextView>(R.id.facebookLoginButton).performClick()
        val facebook = Host.nextActivity(login)
        assertEquals(FacebookActivity::class.java.name, facebook.component!!.className)
        // The Facebook screen carries its login request inside a bundle extra. It is checked by
        // class name only.
        val request = facebook.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")
        assertEquals("com.facebook.login.LoginClient\$Request", request!!.javaClass.name)
    }
}
