/*
 * Logs each received GiftModel and posts it to ViewerSocketEventBus as a Gift event; the viewer
 * controller feeds it the control socket's gifts.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.bus.room.ViewerSocketEventBus
import com.belraren.kingkong.livecontroller.model.GiftModel
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ViewerGiftConsumer : Consumer<GiftModel> {
  override fun accept(gift: GiftModel) {
    Timber.d("recv gift: $gift")
    ViewerSocketEventBus.post(ViewerSocketEventBus.Event.Gift(gift))
  }
}
