/*
 * A singleton bus that passes floating-view events from post to every current subscriber of
 * eventRelay. Late subscribers get no replay, and the relay never completes or errors.
 */
package com.zenlalia.android.bus.room

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.zenlalia.android.bus.StreamingEndCondition
import org.json.JSONObject

object FloatingViewBus {
    val eventRelay: Relay<FloatingViewBus.Event> = PublishRelay.create<FloatingViewBus.Event>().toSerialized()

    fun post(status: FloatingViewBus.Event) {
        eventRelay.accept(status)
    }

    /**
     * Cases without data are singleton objects, so subscribers can match them by identity. Only
     * StopStreaming and SendMessage carry data.
     */
    sealed class Event {
        object CountDownFinished : Event()
        object CountDownCancelled : Event()
        object ViewInited : Event()
        object PauseStreaming : Event()
        object ResumeStreaming : Event()
        object MicOff : Event()
        object MicOn : Event()
        object TouchScreen : Event()
        data class StopStreaming(val condition: StreamingEndCondition) : Event()
        data class SendMessage(val jsonObject: JSONObject) : Event()
    }

}
