/*
 * Decides for each failure whether RetryWithDelay retries. It either rethrows to end the chain or
 * returns a timer that grows with the attempt number.
 */
package com.zenlalia.android.api

import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.net.UnknownHostException
import kotlin.math.pow
import timber.log.Timber

internal class RetryDelayMapper(private val retryPolicy: RetryWithDelay) :
    Function<Pair<Throwable, Int>, Flowable<Long>> {

    override fun apply(errorAndRetries: Pair<Throwable, Int>): Flowable<Long> {
        val error = errorAndRetries.first
        val retryAttempts = errorAndRetries.second

        // An unknown host is rethrown at once, and any attempt past maxAttempts also stops
        // retrying.
        if (retryAttempts > retryPolicy.maxAttempts || error is UnknownHostException) {
            throw error
        }

        // delayBase raised to the attempt number: with base 2, attempts 1, 2 and 3 wait 2, 4 and 8
        // units.
        val after = retryPolicy.delayBase.toDouble().pow(retryAttempts.toDouble()).toLong()
        Timber.e("Retry : retryAttempts = $retryAttempts, after = $after ${retryPolicy.timeUnit}")

        return Flowable.timer(after, retryPolicy.timeUnit)
    }
}
