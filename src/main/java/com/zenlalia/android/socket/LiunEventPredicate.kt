/*
 * Filter predicate that passes only room-customize events whose eventType is exactly "liun".
 */
package com.zenlalia.android.socket

import com.zenlalia.android.socket.model.RoomCustomize
import io.reactivex.functions.Predicate

internal object LiunEventPredicate : Predicate<RoomCustomize> {

    override fun test(t: RoomCustomize): Boolean {
        return t.eventType == "liun"
    }
}
