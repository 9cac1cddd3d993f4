/*
 * Retry handler that numbers errors from 1 and lets RetryDelayMapper return a delay that grows
 * exponentially, or rethrow.
 */
package com.zenlalia.android.api

import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

internal class RetryWithDelay(
    val maxAttempts: Int,
    val delayBase: Long,
    val timeUnit: TimeUnit
) :
    (Flowable<Throwable>) -> Flowable<Long> {
    override fun invoke(errorObservable: Flowable<Throwable>): Flowable<Long> {
        // maxAttempts + 1 slots let the final error reach the mapper and be rethrown instead of
        // the zip simply completing.
        return errorObservable
            .zipWith(Flowable.range(1, maxAttempts + 1), RetryAttemptZipper)
            .flatMap(RetryDelayMapper(this))
    }
}
