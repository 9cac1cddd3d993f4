/*
 * Posts the error to CrashReportBus, then returns an empty list so the stream can continue with no
 * items.
 */
package com.zenlalia.android.ui.follow.repo.data

import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.functions.Function

internal class CrashReportEmptyFallback : Function<Throwable, List<Any>> {
    override fun apply(throwable: Throwable): List<Any> {
        CrashReportBus.post(CrashReportBus.Error(throwable))
        return listOf()
    }

    companion object{
        val instance = CrashReportEmptyFallback()
    }
}
