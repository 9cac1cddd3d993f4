/*
 * Carries socket events to every subscriber of relay: app start and exit, entering, leaving,
 * pausing and resuming a room, and player statistic reports. Events posted while nobody is
 * subscribed are dropped.
 */
package com.zenlalia.android.bus

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.zenlalia.android.socket.cache.RoomSite
import com.zenlalia.android.socket.model.PlayerStatistic

object StateSocketBus {

    /** The bus itself, for callers that reach it through instance. */
    @JvmField
    val instance = this

    /**
     * Serialized, so post may be called from any thread.
     */
    val relay: Relay<Event> = PublishRelay.create<Event>().toSerialized()

    fun post(event: Event) {
        relay.accept(event)
    }

    sealed class Event {
        object Init : Event()
        object ExitApp : Event()

        data class EnterRoom(val liveId: String, val anchorPfid: String, val roomSite: RoomSite) :
            Event()

        data class ExitRoom(val liveId: String, val anchorPfid: String) : Event()

        /**
         * Unlike EnterRoom and ExitRoom, pause and resume allow null identifiers, so subscribers
         * must handle a missing liveId or anchorPfid.
         */
        data class PauseRoom(val liveId: String?, val anchorPfid: String?) : Event()
        data class ResumeRoom(val liveId: String?, val anchorPfid: String?) : Event()
        data class ReportStatistic(val playerStatistic: PlayerStatistic) : Event()
    }
}
