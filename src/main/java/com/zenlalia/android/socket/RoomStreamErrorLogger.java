/*
 * RxJava error consumer whose integer type picks which room stream prefix to log with. Four shared
 * constants cover types 0 to 3, so a single accept body serves the gift, gift message, room update
 * and room broadcast streams.
 */
package com.zenlalia.android.socket;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class RoomStreamErrorLogger<T> implements Consumer {

    public static final RoomStreamErrorLogger GIFT = new RoomStreamErrorLogger(0);
    public static final RoomStreamErrorLogger GIFT_MESSAGE = new RoomStreamErrorLogger(1);
    public static final RoomStreamErrorLogger ROOM_UPDATE = new RoomStreamErrorLogger(2);
    public static final RoomStreamErrorLogger ROOM_BROADCAST = new RoomStreamErrorLogger(3);

    /**
     * Fixed at construction; it is the only state, and it selects the case in accept for every
     * call.
     */
    public final int type;

    public RoomStreamErrorLogger(final int type) {
        this.type = type;
    }

    @Override
    public final void accept(final Object throwable) {
        // Example: ROOM_UPDATE was built with type 2, so an error it receives is logged with the
        // roomUpdateStream prefix.
        switch (type) {
            case 0:
                Timber.e("recv gift error: " + (Throwable) throwable);
                break;
            case 1:
                Timber.e("giftMessageStream error: " + (Throwable) throwable);
                break;
            case 2:
                Timber.e("roomUpdateStream error: " + (Throwable) throwable);
                break;
            case 3:
                Timber.e("roomBroadcastFollowMsg : err = " + (Throwable) throwable);
                break;
            default:
                throw null;
        }
    }

}
