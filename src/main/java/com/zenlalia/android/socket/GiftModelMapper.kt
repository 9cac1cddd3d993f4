package com.zenlalia.android.socket

import com.zenlalia.android.socket.model.RoomCustomize
import io.reactivex.functions.Function

internal object GiftModelMapper : Function<Any, Any> {
    /**
     * Input must be a RoomCustomize, otherwise the cast throws.
     */
    override fun apply(it: Any): Any {
        return (it as RoomCustomize).toGiftModel()
    }
}
