/*
 * RxJava error consumer whose integer type selects the log prefix, with five shared constants for
 * the voice message, gift, gift message, room update and room broadcast streams.
 */
package com.zenlalia.android.socket;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class SocketErrorLogger<T> implements Consumer {

    public static final SocketErrorLogger VOICE_ERROR = new SocketErrorLogger(0);
    public static final SocketErrorLogger GIFT_ERROR = new SocketErrorLogger(1);
    public static final SocketErrorLogger GIFT_MESSAGE_ERROR = new SocketErrorLogger(2);
    public static final SocketErrorLogger ROOM_UPDATE_ERROR = new SocketErrorLogger(3);
    public static final SocketErrorLogger ROOM_BROADCAST_ERROR = new SocketErrorLogger(4);

    /**
     * Fixed at construction; it decides which case in accept runs on every call.
     */
    public final int type;

    public SocketErrorLogger(final int type) {
        this.type = type;
    }

    @Override
    public final void accept(final Object throwable) {
        // Example: GIFT_ERROR is type 1 here, while RoomStreamErrorLogger logs the same gift
        // prefix for type 0, so type numbers do not carry over between the two classes.
        switch (type) {
            case 0:
                Timber.e("VoiceMessage : err = " + (Throwable) throwable);
                break;
            case 1:
                Timber.e("recv gift error: " + (Throwable) throwable);
                break;
            case 2:
                Timber.e("giftMessageStream error: " + (Throwable) throwable);
                break;
            case 3:
                Timber.e("roomUpdateStream error: " + (Throwable) throwable);
                break;
            case 4:
                Timber.e("roomBroadcastFollowMsg : err = " + (Throwable) throwable);
                break;
            default:
                throw null;
        }
    }

}
