/*
 * Shared RxJava error consumer that casts each received object to Throwable and logs it at error
 * level with a chatStream prefix.
 */
package com.zenlalia.android.socket;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ChatErrorLogger<T> implements Consumer {

    public static final ChatErrorLogger INSTANCE = new ChatErrorLogger();

    @Override
    public void accept(Object o) {
        Timber.e("chatStream : err = " + (Throwable) o);
    }

}
