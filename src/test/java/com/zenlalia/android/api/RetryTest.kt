/*
 * Checks Retry's two retryWhen policies on a virtual clock. The computation scheduler is swapped
 * for a TestScheduler, so retry delays pass only when a test advances it. A shared counter records
 * each subscription to a Single that fails a set number of times before emitting ok.
 */
package com.zenlalia.android.api

import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class RetryTest {
    private val scheduler = TestScheduler()
    /**
     * Counts subscriptions, so a value of 1 means only the first attempt has run.
     */
    private val calls = AtomicInteger()

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    /**
     * Throws the given error on the first times subscriptions, then emits ok; since calls belongs
     * to the test instance, each test builds one such chain.
     */
    private fun failing(times: Int, error: Throwable = IOException("down")) =
        Single.fromCallable {
            if (calls.incrementAndGet() <= times) throw error
            "ok"
        }

    @Test
    fun delayGrowsAsPowersOfTheBaseThenSucceeds() {
        val observer = failing(3).retryWhen(Retry.defaultRetryWithDelay()).test()
        assertEquals(1, calls.get())
        // Delays traced here: 2000 ms before the second call, 4 s before the third, and 8 s (7 +
        // 1) before the fourth call, which succeeds.
        scheduler.advanceTimeBy(1999, TimeUnit.MILLISECONDS)
        assertEquals(1, calls.get())
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        assertEquals(2, calls.get())
        scheduler.advanceTimeBy(4, TimeUnit.SECONDS)
        assertEquals(3, calls.get())
        scheduler.advanceTimeBy(7, TimeUnit.SECONDS)
        assertEquals(3, calls.get())
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
        observer.assertValue("ok")
    }

    @Test
    fun delayGivesUpAfterThreeRetries() {
        val observer = failing(10).retryWhen(Retry.defaultRetryWithDelay()).test()
        // One minute covers every delay: 1 call plus 3 retries, and the fourth failure is passed
        // on as the error.
        scheduler.advanceTimeBy(1, TimeUnit.MINUTES)
        assertEquals(4, calls.get())
        observer.assertError(IOException::class.java)
    }

    @Test
    fun unknownHostIsNotRetried() {
        // No time is advanced, so the error must arrive at once, without a second call.
        val observer = failing(1, UnknownHostException("nowhere"))
            .retryWhen(Retry.defaultRetryWithBackoff()).test()
        observer.assertError(UnknownHostException::class.java)
        assertEquals(1, calls.get())
    }

    @Test
    fun backoffWaitsTheSameDelayEachTime() {
        val observer = failing(3).retryWhen(Retry.defaultRetryWithBackoff()).test()
        // Each retry waits the same 2 s, unlike the growing delays above.
        scheduler.advanceTimeBy(2, TimeUnit.SECONDS)
        assertEquals(2, calls.get())
        scheduler.advanceTimeBy(2, TimeUnit.SECONDS)
        assertEquals(3, calls.get())
        scheduler.advanceTimeBy(2, TimeUnit.SECONDS)
        observer.assertValue("ok")
    }
}
