/*
 * Tracks the draggable panel's state in a BehaviorRelay seeded with IDLE. Because of that seed,
 * subscribers and the state getter always see a value.
 */
package com.zenlalia.android.bus

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay

object DraggableStateBus {

    /** The bus itself, for callers that reach it through instance. */
    @JvmField
    val instance = this
    val relay: Relay<State> = BehaviorRelay.createDefault(State.IDLE)

    val state: State
        get() = (relay as BehaviorRelay<State>).value ?: State.IDLE

    fun post(status: State) {
        relay.accept(status)
    }

    enum class State {
        IDLE,
        CLOSED,
        MINIMIZED,
        MAXIMIZED,
        FULLSCREEN,
        PREPARE_FULL_SCREEN,
        EXIT_FULL_SCREEN,
        PREPARE_MINIMIZED
    }
}
