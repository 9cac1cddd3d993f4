/*
 * Rx mapper that turns any error into false, discarding the throwable.
 */
package com.zenlalia.android.stream

import io.reactivex.functions.Function

internal object ErrorToFalse : Function<Throwable, Boolean> {

    override fun apply(error: Throwable): Boolean = false
}
