/*
 * When a Gift value arrives, builds a GiftModel from the captured gift's id, name, type and image
 * plus the count, combo, click id and sender details of the captured socket event, posts a
 * synthetic touch event on FloatingViewBus to reset the idle timer, then emits the model into the
 * manager's gift events.
 */
package com.zenlalia.android.floating;

import com.zenlalia.android.api.response.dto.Gift;
import com.zenlalia.android.bus.room.FloatingViewBus;
import com.zenlalia.android.bus.room.StreamerSocketEventBus;
import com.belraren.kingkong.livecontroller.model.GiftModel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class GiftDisplayConsumer<T>
    implements Consumer<Gift> {
  final FloatingManager manager;
  final Gift gift;
  final StreamerSocketEventBus.Event event;

  @Override
  public void accept(Gift it) {
    // Kotlin default-arguments constructor: mask 1024 leaves the eleventh parameter at its default.
    GiftModel model =
        new GiftModel(gift.getId(), gift.getName(), gift.getType(),
            ((StreamerSocketEventBus.Event.Gift) event).getGift().getGiftCount(),
            ((StreamerSocketEventBus.Event.Gift) event).getGift().getProdCombo(),
            ((StreamerSocketEventBus.Event.Gift) event).getGift().getProdClickId(),
            ((StreamerSocketEventBus.Event.Gift) event).getGift().getSenderPfid(),
            ((StreamerSocketEventBus.Event.Gift) event).getGift().getSenderPhoto(),
            ((StreamerSocketEventBus.Event.Gift) event).getGift().getSenderName(),
            gift.getImageUrl(), "");
    Timber.i("Generate a fake TouchScreen event to reset idle timer.");
    FloatingViewBus.INSTANCE.post(FloatingViewBus.Event.TouchScreen.INSTANCE);
    this.manager.getGiftEvents$app_productionRelease().onNext(model);
  }

  GiftDisplayConsumer(FloatingManager manager, Gift gift, StreamerSocketEventBus.Event event) {
    this.manager = manager;
    this.gift = gift;
    this.event = event;
  }
}
