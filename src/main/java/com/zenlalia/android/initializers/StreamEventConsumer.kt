/*
 * Tracks whether the stream is running in a flag shared by reference with its creator, and asks
 * the app to exit when the stream stops.
 */
package com.zenlalia.android.initializers

import com.zenlalia.android.bus.StateSocketBus
import com.zenlalia.android.bus.StreamEventBus
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * Stream event observer. Updates the information about app state.
 */
internal class StreamEventConsumer(
        private val started: Ref.BooleanRef,
        private val keepAppAlive: Ref.BooleanRef
) : Consumer<StreamEventBus.Event> {

    override fun accept(event: StreamEventBus.Event) {
        if (event is StreamEventBus.Event.Started) {
            started.element = true
        } else if (event is StreamEventBus.Event.Stopped) {
            started.element = false
            // keepAppAlive is read when Stopped arrives, so setting it beforehand prevents the
            // exit request; other event types change nothing.
            if (!keepAppAlive.element) {
                StateSocketBus.post(StateSocketBus.Event.ExitApp)
            }
        }
    }

}
