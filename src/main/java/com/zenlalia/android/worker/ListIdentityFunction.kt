package com.zenlalia.android.worker

import io.reactivex.functions.Function

/**
 * Returns its input unchanged. The cast throws ClassCastException for anything that is not a List.
 */
internal object ListIdentityFunction : Function<Any, Any> {
    override fun apply(t: Any): Any {
        (t as List<*>).let { return it }
    }
}
