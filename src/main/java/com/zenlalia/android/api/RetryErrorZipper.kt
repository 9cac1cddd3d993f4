/*
 * Pairs each upstream error with its attempt number, logging the message, so that
 * RetryBackoffMapper can decide on it.
 */
package com.zenlalia.android.api

import io.reactivex.functions.BiFunction
import timber.log.Timber

internal object RetryErrorZipper : BiFunction<Throwable, Int, Pair<Throwable, Int>> {
    override fun apply(t1: Throwable, t2: Int): Pair<Throwable, Int> {
        Timber.e("Retry with error = ${t1.message}")
        return Pair(t1, t2)
    }
}
