/*
 * Drives SplashActivity's error handling by making the local HttpServer answer system/config with
 * a fixed status for a while. configFails reaches that server by reflection through private fields
 * and removes its route afterwards, so later launches get the normal answer. dialog and buttons
 * find the API error dialog and its data binding, which expose the message text and the two
 * buttons both tests check.
 */
package com.zenlalia.android.ui.splash

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.sun.net.httpserver.HttpServer
import com.zenlalia.android.R
import com.zenlalia.android.api.exception.RefreshTokenExpired
import com.zenlalia.android.databinding.FragmentAlertDialogBinding
import com.zenlalia.android.host.Host
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment
import com.zenlalia.android.ui.login.LoginActivity
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response

/**
 * The splash's error branches: the config load failing shows the retry/exit dialog, whose
 * retry loads again and routes on; the view's error rule sends "601" to login and "500" to the
 * server-error text.
 */
@RunWith(RobolectricTestRunner::class)
class SplashErrorTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The stand-in answers system/config with HTTP [code] while [block] runs. */
    private fun <T> configFails(code: Int, block: () -> T): T {
        // Both fields are private, hence isAccessible; a renamed field fails here with
        // NoSuchFieldException.
        val api = Host.servers.javaClass.getDeclaredField("api").apply { isAccessible = true }.get(Host.servers)
        val server = api.javaClass.getDeclaredField("server").apply { isAccessible = true }.get(api) as HttpServer
        // Sends headers only (length -1 means no body) and closes the exchange. HttpServer routes
        // to the longest matching context path, so this route wins for system/config while it
        // exists.
        server.createContext("/kkapp/system/config") { it.sendResponseHeaders(code, -1); it.close() }
        try {
            return block()
        } finally {
            // Removed in finally so the override cannot leak into a later launch when block
            // throws.
            server.removeContext("/kkapp/system/config")
        }
    }

    /**
     * Takes the last fragment tagged API_ERROR_DIALOG, so the newest dialog is read. The nullable
     * cast turns a missing fragment into null rather than an exception.
     */
    private fun dialog(splash: SplashActivity) = Host.waitFor {
        splash.supportFragmentManager.fragments.lastOrNull { it.tag == "API_ERROR_DIALOG" } as GeneralAlertDialogFragment?
    }

    /**
     * The dialog's root view carries a FragmentAlertDialogBinding; the !! fails if the view is not
     * yet created or not bound.
     */
    private fun buttons(dialog: GeneralAlertDialogFragment) = DataBindingUtil.getBinding<FragmentAlertDialogBinding>(dialog.view!!)!!

    @Test
    fun configFailureAsksToRetryOrExitAndRetryLoadsAgain() {
        // with nothing stored, the load's own error reaches the dialog: a 500 is the server error
        val failed = configFails(500) { Host.launch().get().also { dialog(it) } }
        // With no stored config, a 500 maps to the error_500 text.
        assertEquals(app.getString(R.string.error_500), buttons(dialog(failed)).message.text.toString())

        // The secondary button exits: the splash finishes and starts nothing.
        val exited = configFails(503) { Host.launch().get().also { buttons(dialog(it)).secondaryButton.performClick() } }
        assertTrue(exited.isFinishing)
        assertEquals(null, shadowOf(exited).nextStartedActivity)

        // A 404 has no special text, so the default message shows.
        val splash = configFails(404) { Host.launch().get().also { dialog(it) } }
        val first = dialog(splash)
        assertEquals(app.getString(R.string.error_default), buttons(first).message.text.toString())
        assertFalse(splash.isFinishing)
        // Retry runs after configFails has removed its route, so the second load succeeds. With no
        // signIn in this test, it routes to login.
        buttons(first).primaryButton.performClick()
        assertEquals(LoginActivity::class.java.name, Host.nextActivity(splash).component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun error601GoesToLoginAnd500ShowsTheServerError() {
        Host.signIn("0911000101")
        // The launch is made to fail so the splash stays open with its dialog, giving a live
        // activity for showError.
        val splash = configFails(404) { Host.launch().get().also { dialog(it) } }

        // An HttpException with code 500 and an empty body.
        splash.showError(HttpException(Response.error<Any>(500, ResponseBody.create(null, ""))))
        assertEquals(app.getString(R.string.error_500), buttons(dialog(splash)).message.text.toString())
        assertEquals(null, shadowOf(splash).nextStartedActivity)

        // A RefreshTokenExpired error sends the user to login, finishes the splash and empties the
        // stored refresh token.
        splash.showError(RefreshTokenExpired("601 Refresh token is expired."))
        assertEquals(LoginActivity::class.java.name, Host.nextActivity(splash).component!!.className)
        assertTrue(splash.isFinishing)
        assertEquals("", app.getSharedPreferences("auth", Context.MODE_PRIVATE).getString("auth.refresh_token", null))
    }
}
