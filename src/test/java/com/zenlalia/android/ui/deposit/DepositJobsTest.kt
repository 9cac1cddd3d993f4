package com.zenlalia.android.ui.deposit

import android.view.View
import com.android.billingclient.api.Purchase
import com.zenlalia.android.R
import com.zenlalia.android.host.Host
import com.zenlalia.android.ui.profile.Screens
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Buying coins on the deposit screen and recovering an unfinished purchase at the
 * start, against the Play Billing stand-in (unpaid, or paid through its test hook) and the
 * stand-in backend, which refuses every purchase verification.
 */
@RunWith(RobolectricTestRunner::class)
class DepositJobsTest {
    private val hook = Class.forName("com.android.billingclient.api.BillingClientImpl\$TestHook")
    private fun hookField(name: String) = hook.getDeclaredField(name).apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    private val owned get() = hookField("owned").get(null) as MutableList<Purchase>
    @Suppress("UNCHECKED_CAST")
    private val skuDetails get() = hookField("skuDetailsJson").get(null) as MutableMap<String, String>

    /** The backend's log (it prints what it refuses), read alongside the console. */
    private val log = ByteArrayOutputStream()
    private val console = System.out

    /** The retries' waits (2, 4, 8 s) pass at once; the work itself still runs on another thread. */
    private val noDelay = object : Scheduler() {
        val pool = Schedulers.from(Executors.newSingleThreadExecutor())
        override fun createWorker() = object : Worker() {
            val inner = pool.createWorker()
            override fun schedule(run: Runnable, delay: Long, unit: TimeUnit): Disposable = inner.schedule(run)
            override fun dispose() = inner.dispose()
            override fun isDisposed() = inner.isDisposed
        }
    }

    @Before fun setUp() {
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) { console.write(b); synchronized(log) { log.write(b) } }
        }, true))
    }

    @After fun tearDown() {
        System.setOut(console)
        hookField("paid").setBoolean(null, false)
        owned.clear()
        skuDetails.clear()
        RxJavaPlugins.setComputationSchedulerHandler(null)
    }

    private fun logged(pattern: String) = Host.waitFor { synchronized(log) { Regex(pattern).find(log.toString()) } }

    private fun openDeposit(cell: String): DepositActivity {
        val main = Screens.startMain(cell)
        main.onRefresh() // the balance click
        return Robolectric.buildActivity(DepositActivity::class.java, Host.nextActivity(main)).setup().get()
    }

    private fun balance(deposit: DepositActivity) = Screens.text(deposit, R.id.balanceValue)

    @Test
    fun unpaidStoreOffersNoSkuWhileTheBalanceShows() {
        val deposit = openDeposit("0933000031")
        Host.waitFor { balance(deposit)?.takeIf { it == "100" } }
        // pay/iap_list names three products; Play (unpaid) has details for none: the empty row shows
        Host.waitFor { deposit.findViewById<View>(R.id.depositInfo)?.takeIf { it.isShown } }
        assertNull(Screens.find(deposit.window.decorView, deposit.getString(R.string.deposit_button, "2")))
    }

    @Test
    fun paidPurchaseIsAcknowledgedWithItsTicketButRefusedThenTheDailyLimit() {
        hookField("paid").setBoolean(null, true)
        skuDetails["coins_60"] = """{"productId":"coins_60","type":"inapp","price":"$2.00","price_amount_micros":2000000,"price_currency_code":"USD"}"""
        RxJavaPlugins.setComputationSchedulerHandler { noDelay }
        val deposit = openDeposit("0933000032")
        val pfid = Screens.userInfo().getLong("pfid")
        Host.waitFor { balance(deposit)?.takeIf { it == "100" } }
        val buy = deposit.getString(R.string.deposit_button, "2")
        // of the three products pay/iap_list names, only the one Play has details for is offered
        Host.waitFor { Screens.find(deposit.window.decorView, "60 coins") }
        assertNull(Screens.find(deposit.window.decorView, "300 coins"))
        Screens.tap(deposit.window.decorView, buy)

        // ticket opened (pay/googleplay), Play paid, acknowledged with the ticket id, then committed and refused
        val ticket = logged("purchase by $pfid refused \\(ticket (T\\w+)\\)").groupValues[1]
        Host.waitFor { owned.singleOrNull()?.takeIf { it.isAcknowledged } }
        assertEquals(ticket, owned.single().developerPayload)
        // after the retries the refusal shows in place of the balance; nothing consumed, no coins
        Host.waitFor { balance(deposit)?.takeIf { it.contains("could not be verified") } }
        assertEquals(1, owned.size)
        assertEquals(100, (Host.call("user/money", token = Host.token) as JSONObject).getInt("balance"))

        // 811: the day's tenth ticket was the last one
        repeat(9) { Host.call("pay/googleplay?product_id=coins_60", token = Host.token) }
        Screens.tap(deposit.window.decorView, buy)
        Host.waitFor { balance(deposit)?.takeIf { it == "this user has reached the limit of purchase" } }
        assertEquals(1, owned.size)
    }

    @Test
    fun unfinishedPurchaseAtStartIsAcknowledgedAndCommittedButRefusedSilently() {
        hookField("paid").setBoolean(null, true)
        owned += Purchase(JSONObject().put("orderId", "GPA.36").put("productId", "coins_300").put("purchaseTime", 1L)
            .put("purchaseState", 0).put("purchaseToken", "token-36").put("acknowledged", false).toString(), "")
        val main = Screens.startMain("0933000033")
        val pfid = Screens.userInfo().getLong("pfid")
        // acknowledged with an empty payload, so committed without a ticket (retry_verify 1)
        logged("purchase by $pfid refused \\(ticket null\\)")
        assertTrue(owned.single().isAcknowledged)
        assertEquals("", owned.single().developerPayload)
        Host.waitFor { true }
        assertEquals(1, owned.size)
        assertNull(main.supportFragmentManager.findFragmentByTag("last_purchase_success"))
    }
}
