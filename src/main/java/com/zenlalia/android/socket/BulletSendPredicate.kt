/*
 * Filters room-customize events down to those whose eventType is "bullet_send" and whose
 * notifyType is 9.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.socket.model.RoomCustomize
import io.reactivex.functions.Predicate

internal object BulletSendPredicate : Predicate<RoomCustomize> {

    override fun test(t: RoomCustomize): Boolean {
        return t.eventType == "bullet_send" && t.notifyType == 9
    }
}
