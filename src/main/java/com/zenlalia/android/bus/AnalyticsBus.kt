/*
 * Holds a single relay that receives every analytics Data message posted by Analytics. Subscribers
 * see only messages posted after they subscribe.
 */
package com.zenlalia.android.bus

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

object AnalyticsBus {

    /** The bus itself, for callers that reach it through instance. */
    @JvmField
    val instance = this
    /**
     * toSerialized lets post be called safely from several threads.
     */
    val relay: Relay<Data> = PublishRelay.create<Data>().toSerialized()

    fun post(data: Data) {
        relay.accept(data)
    }

    sealed class Data {
        /**
         * Event and AFEvent have the same shape and are told apart only by their type.
         */
        data class Event(val name: String, val bundle: Map<String, Any>) : Data()
        data class AFEvent(val name: String, val bundle: Map<String, Any>) : Data()
        data class UserData(val pfId: String) : Data()
        data class PushToken(val token: String?) : Data()
    }
}
