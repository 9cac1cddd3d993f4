/*
 * Consumer that logs each received throwable with its stack trace at error level through Timber; a
 * value that is not a Throwable fails the cast.
 */
package com.zenlalia.android.initializers;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ThrowableLogger<T> implements Consumer<T> {

    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(T t) {
        Timber.e((Throwable) t);
    }
}
