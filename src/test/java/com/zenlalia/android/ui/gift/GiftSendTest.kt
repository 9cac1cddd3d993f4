package com.zenlalia.android.ui.gift

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.belraren.kingkong.screencapturekit.KKScreenCaptureKit
import com.zenlalia.android.R
import com.zenlalia.android.host.Host
import com.zenlalia.android.host.text
import com.zenlalia.android.ui.deposit.DepositActivity
import com.zenlalia.android.ui.draggable.panel.PanelFragment
import com.zenlalia.android.ui.main.MainActivity
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Gifts in a live room: the gift button opens the panel listing live/giftlist, a chosen gift is
 * paid from the coin balance by gift/consume, a gift dearer than the balance is refused (738) and
 * the app offers Deposit, and backpack gifts are used up one by one.
 */
@RunWith(RobolectricTestRunner::class)
class GiftSendTest {

    private lateinit var controller: ActivityController<MainActivity>
    private val main get() = controller.get()

    @Before
    fun freshKit() {
        KKScreenCaptureKit.getInstance().stopPlayer()
    }

    @After
    fun leave() {
        if (::controller.isInitialized && !main.isDestroyed) controller.pause().stop().destroy()
    }

    @Test
    fun giftsArePaidFromTheBalanceAndTheBackpack() {
        Host.signIn("0955000004")
        fun money() = (Host.call("user/money", token = Host.token) as JSONObject).getLong("balance")
        assertEquals(100L, money())
        controller = Host.openRoom("Late night arena runs")

        val panel = main.findViewById<GiftPanel>(R.id.gift_panel)
        val send = panel.findViewById<View>(R.id.sendGiftButton)
        touch(main.findViewById(R.id.donationButton))
        until { panel.isPanelVisible }
        // Star (10 coins): choosing it enables send; sending pays 10 and closes the panel
        assertFalse(send.isEnabled)
        await { panel.text { it.id == R.id.gift_price && it.text == "10" } }
        // the list may be bound again when the gift list comes back from the network: tap the row shown then
        until { if (!send.isEnabled) Host.tap(panel.text { it.id == R.id.gift_price && it.text == "10" }!!); send.isEnabled }
        send.performClick()
        until { money() == 90L && !panel.isPanelVisible }
        val coins = main.findViewById<View>(R.id.coinBalance).findViewById<TextView>(R.id.balance)
        until { coins.text == "90" }

        // Castle (500 coins) is more than the balance: nothing is paid, the top-up offer leads to Deposit
        touch(main.findViewById(R.id.donationButton))
        until { panel.isPanelVisible }
        Host.tap(panel.text { it.id == R.id.gift_price && it.text == "500" }!!)
        send.performClick()
        val chat = main.supportFragmentManager.fragments.filterIsInstance<PanelFragment>().first().childFragmentManager
        val offer = await { (chat.findFragmentByTag("NOT_ENOUGH_BALANCE_DIALOG") as DialogFragment?)?.dialog?.window?.decorView }
        assertEquals(90L, money())
        Host.tap(offer.text { it.text == "Top up" }!!)
        assertEquals(DepositActivity::class.java.name, Host.nextActivity(main).component!!.className)

        // the backpack's Heart ×5 goes by gift/consumed_from_backpack and its count drops
        touch(main.findViewById(R.id.donationButton))
        until { panel.isPanelVisible }
        Host.tap(panel.text { it.text == "×5" }!!)
        send.performClick()
        until { panel.text { it.text == "×4" } != null }
        assertEquals(90L, money())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Any> await(result: () -> T?): T = Host.waitFor {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        result()
    }

    private fun until(done: () -> Boolean) = await { if (done()) true else null }

    /** A finger down and up on [view], entering at the activity as the window hands it on. */
    private fun touch(view: View) {
        val r = Rect().also { view.getGlobalVisibleRect(it) }
        val t = SystemClock.uptimeMillis()
        for ((action, dt) in listOf(MotionEvent.ACTION_DOWN to 0L, MotionEvent.ACTION_UP to 50L)) {
            MotionEvent.obtain(t, t + dt, action, r.exactCenterX(), r.exactCenterY(), 0).also { main.dispatchTouchEvent(it); it.recycle() }
        }
        idle()
    }
}
