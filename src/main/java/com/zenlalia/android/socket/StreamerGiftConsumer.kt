/*
 * Logs each received GiftModel and passes the same object on to StreamerSocketEventBus, wrapped in
 * a Gift event.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.bus.room.StreamerSocketEventBus
import com.belraren.kingkong.livecontroller.model.GiftModel
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object StreamerGiftConsumer : Consumer<GiftModel> {
  override fun accept(gift: GiftModel) {
    Timber.d("recv gift: $gift")
    StreamerSocketEventBus.post(StreamerSocketEventBus.Event.Gift(gift))
  }
}
