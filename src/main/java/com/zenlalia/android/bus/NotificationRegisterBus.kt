package com.zenlalia.android.bus

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

object NotificationRegisterBus {

    /** The bus itself, for callers that reach it through instance. */
    @JvmField
    val instance = this

    /**
     * Serialized, so any thread may post; actions sent with no subscriber are lost.
     */
    val relay: Relay<Action> = PublishRelay.create<Action>().toSerialized()

    fun post(action: Action) {
        relay.accept(action)
    }

    sealed class Action {
        object RegisterPushToken : Action()
        data class DeletePushToken(val token: String) : Action()
    }
}
