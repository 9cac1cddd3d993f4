/*
 * Drives PlayStoreBillingModel over a Robolectric activity with the io, computation and
 * main-thread schedulers replaced by trampoline, so chains run on the test thread and only
 * main-looper posts need idling. Store state lives in static fields of BillingClientImpl's
 * TestHook class, reached by reflection: tests set paid and skuDetailsJson, and tearDown resets
 * paid, owned and skuDetailsJson. A hand-written SkuStore returns one coin_100 item for any ids
 * and records what is put. The billing callback appends to events and processed so tests can
 * compare what arrived.
 */
package com.zenlalia.android.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.zenlalia.android.repository.SkuStore
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.repository.model.SkuItem
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.observers.TestObserver
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Billing as the app runs it on the Play Billing stand-in: unpaid by default, paid through its test hook. */
@RunWith(RobolectricTestRunner::class)
class PlayStoreBillingModelTest {
    /**
     * Play Billing SKU JSON for coin_100, whose 990000 micros matches the $0.99 price.
     */
    private val details = """{"productId":"coin_100","type":"inapp","price":"$0.99","price_amount_micros":990000,"price_currency_code":"USD"}"""
    private val stored = mutableListOf<SkuItem>()
    private val events = mutableListOf<String>()
    private val processed = mutableListOf<Purchase>()
    private lateinit var model: PlayStoreBillingModel
    private val hook = Class.forName("com.android.billingclient.api.BillingClientImpl\$TestHook")

    private fun hookField(name: String) = hook.getDeclaredField(name).apply { isAccessible = true }

    @Before fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A UserMeStore proxy that answers null to every call.
        val userMe = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserMeStore::class.java)) { _, _, _ -> null } as UserMeStore
        val skuStore = object : SkuStore {
            override fun get(skuIds: List<String>): Single<List<SkuItem>> =
                Single.just(listOf(SkuItem("coin_100", "USD", "$0.99", 990000, details)))
            override fun put(skuItems: List<SkuItem>) { stored += skuItems }
            override fun clear() = Unit
        }
        model = PlayStoreBillingModel(PlayStoreBilling(activity), WeakReference(activity), userMe, skuStore)
        model.initialize()
        model.setBillingCallback(object : BillingCallback {
            override fun onPurchaseProcessed(purchase: Purchase) { processed += purchase }
            override fun onError(message: String) { events += "error:$message" }
            override fun onCancelled() { events += "cancelled" }
            override fun onItemAlreadyOwned() { events += "owned" }
        })
    }

    @After fun tearDown() {
        // The hook fields are static, so they outlive a test; clearing paid, the owned list and
        // the details map lets the next test start unpaid.
        hookField("paid").setBoolean(null, false)
        (hookField("owned").get(null) as MutableList<*>).clear()
        (hookField("skuDetailsJson").get(null) as MutableMap<*, *>).clear()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Runs what the model posted to the main looper, then requires the observer to have completed.
     */
    private fun <T> TestObserver<T>.settle(): TestObserver<T> {
        ShadowLooper.idleMainLooper()
        return assertComplete()
    }

    @Test fun unpaidStoreOffersNothingAndAnswersLaunchAsUnavailable() {
        // Even with an item in the SkuStore, the unpaid store yields an empty list.
        model.getSkuItems(listOf("coin_100")).test().settle().assertValue(emptyList())
        model.launchBillingFlow("coin_100").test().settle()
            .assertValue { it.responseCode == BillingClient.BillingResponseCode.ITEM_UNAVAILABLE }
        ShadowLooper.idleMainLooper()
        // ITEM_UNAVAILABLE reaches the callback's onItemAlreadyOwned; nothing is processed
        assertEquals(listOf("owned"), events)
        assertTrue(processed.isEmpty())
        model.hasPurchases().test().settle().assertValue(false)
    }

    @Test fun paidPurchaseIsProcessedThenConsumedOnce() {
        // Paying and registering details makes coin_100 available; getSkuItems then puts it into
        // the SkuStore with 990000 micros.
        hookField("paid").setBoolean(null, true)
        @Suppress("UNCHECKED_CAST")
        (hookField("skuDetailsJson").get(null) as MutableMap<String, String>)["coin_100"] = details
        model.getSkuItems(listOf("coin_100")).test().settle()
        assertEquals(listOf("coin_100" to 990000L), stored.map { it.skuId to it.priceMicroUnit })

        model.launchBillingFlow("coin_100").test().settle()
            .assertValue { it.responseCode == BillingClient.BillingResponseCode.OK }
        // The purchase reaches onPurchaseProcessed only once the main looper has run.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("coin_100"), processed.map { it.sku })
        assertTrue(events.isEmpty())
        model.hasPurchases().test().settle().assertValue(true)
        // hasPurchases hands the owned purchase to the callback again
        assertEquals(2, processed.size)

        // The first consume completes; consuming the same purchase again fails with Item not
        // owned, and afterwards hasPurchases reports false.
        model.consumePurchase(processed[0]).test().settle()
        model.consumePurchase(processed[0]).test().also { ShadowLooper.idleMainLooper() }
            .assertErrorMessage("Item not owned")
        model.hasPurchases().test().settle().assertValue(false)
    }
}
