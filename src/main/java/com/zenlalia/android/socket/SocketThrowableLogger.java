/*
 * Shared error consumer that casts the received object to Throwable and hands it straight to
 * Timber, which logs it at error level.
 */
package com.zenlalia.android.socket;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class SocketThrowableLogger<T> implements Consumer {

    public static final SocketThrowableLogger INSTANCE = new SocketThrowableLogger();

    @Override
    public void accept(Object o) {
        Timber.e((Throwable) o);
    }

}
