/*
 * Consumer that fills in the gift on each incoming RoomCustomize: the gift id is turned into a
 * string, looked up in the gift manager's store, and the result is stored on the object.
 */
package com.zenlalia.android.socket;

import com.zenlalia.android.socket.model.RoomCustomize;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class GiftCustomizeHandler<T> implements Consumer {

    final ControlSocketImpl impl;

    @Override
    public void accept(Object o) {
        RoomCustomize roomCustomize = (RoomCustomize) o;
        roomCustomize.setGift(this.impl.getGiftManager$app_productionRelease().getGiftInStore(String.valueOf(roomCustomize.getGiftId())));
        // A failed lookup still stores null on the object; the only other effect is this error log
        // naming the missing id.
        if (roomCustomize.getGift() == null) {
            Timber.e(new StringBuilder("gift id (").append(roomCustomize.getGiftId()).append(") not found").toString());
        }
    }

    GiftCustomizeHandler(ControlSocketImpl impl) {
        this.impl = impl;
    }

}
