package com.zenlalia.android.bus

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

object CrashReportBus {

    /** The bus itself, for callers that reach it through instance. */
    @JvmField
    val instance = this
    /**
     * Errors posted while nothing subscribes are dropped, not queued.
     */
    val relay: Relay<Error> = PublishRelay.create<Error>().toSerialized()

    fun post(data: Error) {
        relay.accept(data)
    }

    data class Error(val throwable: Throwable)
}
