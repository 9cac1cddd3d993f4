/*
 * Posts each user count from the control socket to ViewerSocketEventBus as a RoomUpdate event.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.bus.room.ViewerSocketEventBus
import io.reactivex.functions.Consumer

internal object ViewerRoomUpdateConsumer : Consumer<Int> {
  override fun accept(count: Int) {
    ViewerSocketEventBus.post(ViewerSocketEventBus.Event.RoomUpdate(count))
  }
}
