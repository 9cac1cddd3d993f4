/*
 * Turns a room-update socket event into display text for its online-viewer count, which the
 * controller view model passes to updateRoom.
 */
package com.zenlalia.android.ui.draggable.player.viewmodel

import com.zenlalia.android.bus.room.ViewerSocketEventBus
import com.zenlalia.android.utils.extension.toDisplayString
import io.reactivex.functions.Function

object RoomUpdateMapper : Function<ViewerSocketEventBus.Event.RoomUpdate, String> {
    override fun apply(event: ViewerSocketEventBus.Event.RoomUpdate): String {
        return event.onlineViewers.toDisplayString()
    }
}
