/*
 * Supplies a Moshi JsonAdapter for StateChangedMsg, taken from the state socket's Moshi instance
 * on each invoke call.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.socket.model.StateChangedMsg
import com.squareup.moshi.JsonAdapter

internal class StateChangedMsgAdapterProvider(
    private val socketImpl: StateSocketImpl
) : () -> JsonAdapter<StateChangedMsg> {

    override fun invoke(): JsonAdapter<StateChangedMsg> {
        return socketImpl.moshi.adapter(StateChangedMsg::class.java)
    }
}
