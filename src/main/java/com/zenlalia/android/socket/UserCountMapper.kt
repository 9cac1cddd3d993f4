/*
 * Takes the userCount out of a room-customize event for use in an RxJava map step.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.socket.model.RoomCustomize
import io.reactivex.functions.Function

internal object UserCountMapper : Function<RoomCustomize, UserCount> {

    override fun apply(t: RoomCustomize): UserCount? {
        return t.userCount
    }
}
