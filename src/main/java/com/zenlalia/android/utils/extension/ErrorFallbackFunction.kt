package com.zenlalia.android.utils.extension

import io.reactivex.functions.Function
import timber.log.Timber

/**
 * Turns a failed or timed-out prefetch into false, so the Single never ends in an error.
 */
internal object ErrorFallbackFunction : Function<Throwable, Boolean> {
    override fun apply(t: Throwable): Boolean {
        Timber.e(t, "prefetch failed")
        return false
    }
}
