/*
 * Carries third-party login outcomes, either an error message or a ready login request, from post
 * to subscribers of relay.
 */
package com.zenlalia.android.bus

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.zenlalia.android.api.request.ThirdPartyLoginRequest

object LoginResultBus {

    /** The bus itself, for callers that reach it through instance. */
    @JvmField
    val instance = this
    /**
     * Serialized so posts from several threads reach subscribers one at a time; nothing is
     * replayed, so late subscribers miss earlier results.
     */
    val relay: Relay<Result> = PublishRelay.create<Result>().toSerialized()

    fun post(status: Result) {
        relay.accept(status)
    }

    sealed class Result {
        data class Error(val errorMsg: String) : Result()
        data class Request(val request: ThirdPartyLoginRequest) : Result()
    }
}
