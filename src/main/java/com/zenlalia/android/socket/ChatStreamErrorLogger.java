/*
 * Shared RxJava error consumer that logs each received Throwable at error level with a prefix
 * marking a chat receive failure.
 */
package com.zenlalia.android.socket;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ChatStreamErrorLogger<T> implements Consumer {

    public static final ChatStreamErrorLogger INSTANCE = new ChatStreamErrorLogger();

    @Override
    public void accept(Object o) {
        Timber.e("chatStream recv chat error: " + (Throwable) o);
    }

}
