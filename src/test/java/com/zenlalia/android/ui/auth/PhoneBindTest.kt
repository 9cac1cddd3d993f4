/*
 * Checks phone binding end to end against the servers Host runs. A signed-in user first passes the
 * splash. The test then opens PhoneBindActivity the way the start-live gate does and asks for an
 * SMS code. It submits a wrong code, then the right one. The real code is read from the server
 * side with pendingSmsCode, so the test never has to know it in advance. A successful bind is
 * checked on the client and on the server: the screen moves on to broadcast setup, finishes and
 * shows a toast, and user/info reports the new number.
 */
package com.zenlalia.android.ui.auth

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zenlalia.android.R
import com.zenlalia.android.databinding.ActivityPhoneBindBinding
import com.zenlalia.android.host.Host
import com.zenlalia.android.ui.auth.phonebind.PhoneBindActivity
import com.zenlalia.android.ui.config.BroadcastConfigActivity
import com.zenlalia.android.ui.main.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Binding a phone, opened as the start-live gate opens it (prepareLive = true). */
@RunWith(RobolectricTestRunner::class)
class PhoneBindTest {

    @Test
    fun bindByType12CodeThenGoesOnToBroadcastSetup() {
        Host.signIn("0911000401")
        val app = RuntimeEnvironment.getApplication()
        // through the splash, which loads the signed-in user as the app holds it
        val splash = Host.launch().get()
        assertEquals(MainActivity::class.java.name, Host.nextActivity(splash).component!!.className)
        // The true argument is the prepare-live flag; the final assertions expect the bind to
        // continue into BroadcastConfigActivity under it.
        val screen = Robolectric.buildActivity(PhoneBindActivity::class.java, PhoneBindActivity.createIntent(app, true)).setup().get()
        val b = DataBindingUtil.getBinding<ActivityPhoneBindBinding>(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

        b.codeInput.setText("0911000402")
        b.resendButton.performClick()
        // The number typed in local form 0911000402 is stored by the server as 886911000402: the
        // leading 0 is dropped and 886 is put in front. "12" is the code type named in the test.
        val code = Host.waitFor { Host.servers.pendingSmsCode("886911000402", "12") }
        // within the 60 s resend block: "Send code" is blocked, Bind takes the code
        Host.waitFor { b.submitButton.isEnabled.takeIf { it && !b.resendButton.isEnabled } }

        // The wrong code is chosen so it can never equal the real one: "111111" if the real code
        // happens to be "000000", otherwise "000000".
        b.phoneInput.setText(if (code == "000000") "111111" else "000000")
        b.submitButton.performClick()
        Host.waitFor { screen.supportFragmentManager.findFragmentByTag("bindFailedDialogFragment") }
        // A failed bind only shows the dialog, so the user can still retry on the same screen.
        assertFalse(screen.isFinishing)

        b.phoneInput.setText(code)
        b.submitButton.performClick()
        assertEquals(BroadcastConfigActivity::class.java.name, Host.nextActivity(screen).component!!.className)
        assertTrue(screen.isFinishing)
        assertEquals(app.getString(R.string.phone_bind_success), ShadowToast.getTextOfLatestToast())
        assertEquals("886911000402", (Host.call("user/info", token = Host.token) as JSONObject).getString("cellphone"))
        // nextActivity has already taken the broadcast setup intent, so a null here shows that the
        // success path started exactly one screen.
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }
}
