/*
 * Casts the input to AppDetail and calls toAppEntity with the current epoch time in milliseconds;
 * any other input type throws ClassCastException.
 */
package com.zenlalia.android.worker

import com.zenlalia.android.api.response.dto.AppDetail
import io.reactivex.functions.Function

internal object DetailToEntityFunction : Function<Any, Any> {
    override fun apply(t: Any): Any {
        (t as AppDetail).let {
            return it.toAppEntity(System.currentTimeMillis())
        }
    }
}
