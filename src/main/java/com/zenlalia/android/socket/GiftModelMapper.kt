/*
 * Converts an item, which must be a RoomCustomize or the cast fails, into a gift model.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.socket.model.RoomCustomize
import com.belraren.kingkong.livecontroller.model.GiftModel
import io.reactivex.functions.Function

internal object GiftModelMapper : Function<Any, GiftModel> {
    override fun apply(it: Any): GiftModel {
        return (it as RoomCustomize).toGiftModel()
    }
}
