/*
 * Lazy initializer for ControlSocketImpl.roomBroadcastAdapter: on first access it asks the
 * socket's moshi for a RoomBroadcast adapter.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.socket.model.RoomBroadcast
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import java.lang.reflect.ParameterizedType

internal class RoomBroadcastAdapterProvider(private val impl: ControlSocketImpl) : () -> JsonAdapter<RoomBroadcast?> {

    override fun invoke(): JsonAdapter<RoomBroadcast?> {
        val type: ParameterizedType = Util.ParameterizedTypeImpl(null, RoomBroadcast::class.java)
        return impl.moshi.adapter<RoomBroadcast?>(type)
    }

}
