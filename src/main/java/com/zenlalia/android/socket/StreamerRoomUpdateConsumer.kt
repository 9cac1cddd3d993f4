/*
 * Forwards each received count to StreamerSocketEventBus as a RoomUpdate event, with no filtering
 * or logging.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.bus.room.StreamerSocketEventBus
import io.reactivex.functions.Consumer

internal object StreamerRoomUpdateConsumer : Consumer<Int> {
  override fun accept(count: Int) {
    StreamerSocketEventBus.post(StreamerSocketEventBus.Event.RoomUpdate(count))
  }
}
