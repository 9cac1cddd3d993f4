/*
 * Shared consumer that logs each received voice message at debug level; the cast to RoomCustomize
 * throws ClassCastException for any other type.
 */
package com.zenlalia.android.socket;

import com.zenlalia.android.socket.model.RoomCustomize;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class VoiceMessageLogger<T> implements Consumer {

    public static final VoiceMessageLogger INSTANCE = new VoiceMessageLogger();

    @Override
    public void accept(Object o) {
        Timber.d("VoiceMessage : Receive voice = " + (RoomCustomize) o);
    }

}
