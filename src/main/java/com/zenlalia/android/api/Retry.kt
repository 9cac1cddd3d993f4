package com.zenlalia.android.api

import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

/**
 * Factories for retry handlers in the shape RxJava's retryWhen takes: a function from the error
 * stream to a Flowable whose ticks trigger each resubscription.
 */
object Retry {
    /**
     * With these values a failure is retried up to three times, after 2, 4 and 8 seconds, and the
     * fourth error passes through.
     */
    fun defaultRetryWithDelay() =
        retryWithDelay(
            maxAttempts = 3,
            delayBase = 2,
            timeUnit = TimeUnit.SECONDS
        )

    /**
     * Same limits as above, but each retry waits a flat 2 seconds.
     */
    fun defaultRetryWithBackoff() =
        retryWithBackoff(
            maxAttempts = 3,
            delayBase = 2,
            timeUnit = TimeUnit.SECONDS
        )

    fun retryWithDelay(maxAttempts: Int, delayBase: Long, timeUnit: TimeUnit): (Flowable<Throwable>) -> Flowable<Long> =
        RetryWithDelay(maxAttempts, delayBase, timeUnit)

    fun retryWithBackoff(maxAttempts: Int, delayBase: Long, timeUnit: TimeUnit): (Flowable<Throwable>) -> Flowable<Long> =
        RetryWithBackoff(maxAttempts, delayBase, timeUnit)


}
