/*
 * Tests SMS-code phone login from the splash, through the login screen, to the phone screen, so
 * the country codes loaded by the splash are present. Rx computation timers are sent to a
 * TestScheduler, and tick advances it and then drains the main looper, so each countdown step can
 * be asserted in turn. The first test follows the 60-second resend block and the footer's validity
 * time through to a login that opens Main. The second test shows that a number is validated
 * against the selected region, and that picking Hong Kong from the region list makes a Hong Kong
 * number valid and sends its code.
 */
package com.zenlalia.android.ui.auth

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.zenlalia.android.R
import com.zenlalia.android.databinding.ActivityPhoneLoginBinding
import com.zenlalia.android.host.Host
import com.zenlalia.android.ui.auth.phonelogin.PhoneLoginActivity
import com.zenlalia.android.ui.auth.phonelogin.viewmodel.PhoneLoginViewModel
import com.zenlalia.android.ui.login.LoginActivity
import com.zenlalia.android.ui.main.MainActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Phone login by SMS code, reached as a user reaches it: splash (which loads the system
 * config with its country codes) → login → "phone". Timers run on a TestScheduler.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The clock only takes effect after smsCodeLoginWithResendBlockAndCountdownOpensMain installs
     * it as the computation scheduler. Time then moves only when tick is called.
     */
    private val clock = TestScheduler()

    /**
     * Removes the handler so that later tests, and the test that never installs the clock, use the
     * real computation scheduler.
     */
    @After
    fun realClock() = RxJavaPlugins.setComputationSchedulerHandler(null)

    private fun phoneLogin(): PhoneLoginActivity {
        Host.servers
        val splash = Host.launch().get()
        // The started intent is copied, so building LoginActivity from it leaves the recorded
        // intent unchanged.
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(Host.nextActivity(splash))).setup().get()
        login.findViewById<View>(R.id.phoneLoginButton).performClick()
        return Robolectric.buildActivity(PhoneLoginActivity::class.java, Intent(Host.nextActivity(login))).setup().get()
    }

    private fun binding(activity: PhoneLoginActivity) =
        DataBindingUtil.getBinding<ActivityPhoneLoginBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * Advancing the scheduler fires the timer ticks. Idling the main looper then runs the UI
     * updates they post, so the next assertion sees the new text.
     */
    private fun tick(seconds: Long) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun smsCodeLoginWithResendBlockAndCountdownOpensMain() {
        val screen = phoneLogin()
        val b = binding(screen)
        // Looked up through the activity's own factory, so it is the same view model instance the
        // screen is bound to.
        val model = ViewModelProviders.of(screen, screen.viewModelFactory).get(PhoneLoginViewModel::class.java)
        val button = screen.findViewById<TextView>(R.id.getSmsCodeBtn)
        // the number and code inputs are laid out inside the window
        for (input in listOf(b.codeInput, b.phoneInput)) {
            val top = IntArray(2).also { input.getLocationInWindow(it) }[1]
            assertTrue(input.height > 0 && top + input.height <= screen.window.decorView.height)
        }
        // Installed after the screen is set up, so the countdown started by the send tap runs on
        // the test clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }

        b.codeInput.setText("0911000301")
        assertTrue(model.sendEnabled.get()!!)
        button.performClick()
        val code = Host.waitFor { Host.servers.pendingSmsCode("886911000301", "11") }
        // The test waits until the model reports counting, so the first tick lands on a countdown
        // that has already started.
        Host.waitFor { model.smsCounting.get()!!.takeIf { it } }
        // A zero tick delivers the first emission: the button shows 60 and is disabled.
        tick(0)
        assertEquals(app.getString(R.string.string_time_second_front, "60"), button.text.toString())
        assertFalse(button.isEnabled)
        // The footer shows the number and how long the code stays valid: 05:00 at 0 s, which
        // becomes 04:00 after the 60 s counted below.
        assertEquals(app.getString(R.string.string_send_message, "0911000301", "05:00"), b.footerText.text.toString())
        // 60 − 59 leaves 1 second on the button.
        tick(59)
        assertEquals(app.getString(R.string.string_time_second_front, "1"), button.text.toString())
        b.codeInput.setText("0911000302")
        b.codeInput.setText("0911000301")
        // Typing a number again, even the same one, does not re-enable sending while the block
        // runs.
        assertFalse(model.sendEnabled.get()!!)
        // The last second ends the block: the button gets its label back and is enabled again.
        tick(1)
        assertEquals(app.getString(R.string.get_sms_code_button), button.text.toString())
        assertTrue(button.isEnabled)
        assertEquals(app.getString(R.string.string_send_message, "0911000301", "04:00"), b.footerText.text.toString())

        b.phoneInput.setText(code)
        b.nextButton.performClick()
        assertEquals(MainActivity::class.java.name, Host.nextActivity(screen).component!!.className)
        assertTrue(screen.isFinishing)
        val me = Host.call("user/info", token = Host.token) as JSONObject
        assertEquals("886911000301", me.getString("cellphone"))
        // Login also enqueues the unique work for registering the notification token, exactly
        // once.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("NOTIFICATION_REGISTER_TOKEN_WORKER").get().size)
    }

    @Test
    fun numberIsCheckedAgainstTheChosenRegion() {
        val screen = phoneLogin()
        val b = binding(screen)

        // Five digits are too short for the default region, so the button stays disabled and the
        // hint is shown.
        b.codeInput.setText("12345")
        b.nextButton.performClick()
        tick(0)
        assertFalse(b.errorText.isEnabled)
        assertEquals(View.VISIBLE, b.hintText.visibility)
        b.codeInput.setText("51234567") // a Hong Kong mobile number, not one of Taiwan
        tick(0)
        assertFalse(b.errorText.isEnabled)

        // The picker is enabled because the splash loaded the region list.
        screen.findViewById<View>(R.id.regionCodeSelect).also { assertTrue(it.isEnabled) }.performClick()
        val list = Host.waitFor {
            screen.supportFragmentManager.findFragmentByTag("RegionCodeFragment")?.view?.findViewById<RecyclerView>(R.id.regionCodeRecyclerView)
        }
        // RecyclerView creates its rows only during layout. Measuring and laying it out at a fixed
        // 480×1600 makes it bind rows that can then be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // All six regions fit in that height, so every row is present and the lookup below can
        // find Hong Kong.
        assertEquals(6, rows.size)
        rows.first { it.findViewById<TextView>(R.id.countryCodeTextView).text == "Hong Kong +852" }.performClick()

        assertEquals("Hong Kong +852", screen.findViewById<TextView>(R.id.regionCodeSelect).text.toString())
        tick(0)
        // The same 51234567 now passes as a Hong Kong number.
        assertTrue(b.errorText.isEnabled)
        b.errorText.performClick()
        tick(0)
        assertEquals(View.GONE, b.hintText.visibility)
        // The code is requested for 852 + 51234567, which shows the chosen region's prefix is
        // used.
        Host.waitFor { Host.servers.pendingSmsCode("85251234567", "11") }
        // After a pick the picker is gone or no longer added.
        assertNull(screen.supportFragmentManager.findFragmentByTag("RegionCodeFragment")?.takeIf { it.isAdded })
    }
}
