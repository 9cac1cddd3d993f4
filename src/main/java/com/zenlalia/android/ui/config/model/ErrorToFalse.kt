/*
 * Turns any error into false so a failed call still completes.
 */
package com.zenlalia.android.ui.config.model

import io.reactivex.functions.Function

object ErrorToFalse : Function<Throwable, Boolean> {
    override fun apply(t: Throwable) = false
}
