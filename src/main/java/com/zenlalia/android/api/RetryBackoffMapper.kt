/*
 * Decides for each failure whether RetryWithBackoff retries. Throwing ends the retry chain with
 * that error, and otherwise a timer of delayBase schedules the next attempt.
 */
package com.zenlalia.android.api

import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.net.UnknownHostException
import timber.log.Timber

internal class RetryBackoffMapper(val retryPolicy: RetryWithBackoff) :
    Function<Pair<Throwable, Int>, Flowable<Long>> {
    override fun apply(errorAndRetries: Pair<Throwable, Int>): Flowable<Long> {
        val error = errorAndRetries.first
        val retryAttempts = errorAndRetries.second

        // With maxAttempts 3, attempts 1 to 3 retry and attempt 4 rethrows; an unknown host is
        // never retried.
        if (retryAttempts > retryPolicy.maxAttempts || error is UnknownHostException) {
            throw error
        }

        Timber.e("Retry : retryAttempts = $retryAttempts, after = ${retryPolicy.delayBase} ${retryPolicy.timeUnit}")
        // The delay is constant: with delayBase 2 seconds, every retry waits 2 s.
        return Flowable.timer(retryPolicy.delayBase, retryPolicy.timeUnit)
    }
}
