/*
 * Keeps the latest foreground or background state in a BehaviorRelay, so a new subscriber gets the
 * last posted state at once.
 */
package com.zenlalia.android.bus

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay

object ApplicationStateBus {

    /** The bus itself, for callers that reach it through instance. */
    @JvmField
    val instance = this
    val relay: Relay<State> = BehaviorRelay.create<State>()

    val currentState: State?
        get() = (relay as BehaviorRelay<State>).value

    fun post(state: State) {
        relay.accept(state)
    }

    sealed class State {
        object Foreground : State()
        object Background : State()
    }
}
