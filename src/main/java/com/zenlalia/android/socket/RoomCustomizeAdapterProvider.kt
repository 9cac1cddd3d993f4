/*
 * Lazy initializer for ControlSocketImpl.roomCustomizeAdapter: on first access it asks the
 * socket's moshi for an adapter that reads ApiDataResponse wrapping RoomCustomize.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.socket.model.RoomCustomize
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import java.lang.reflect.ParameterizedType

internal class RoomCustomizeAdapterProvider(private val impl: ControlSocketImpl) : () -> JsonAdapter<ApiDataResponse<RoomCustomize>> {

    override fun invoke(): JsonAdapter<ApiDataResponse<RoomCustomize>> {
        // Builds the generic type ApiDataResponse<RoomCustomize> with no owner type, so Moshi can
        // resolve the wrapped payload class.
        val type: ParameterizedType = Util.ParameterizedTypeImpl(null,
            ApiDataResponse::class.java,
            RoomCustomize::class.java)
        return impl.moshi.adapter<ApiDataResponse<RoomCustomize>>(type)
    }

}
