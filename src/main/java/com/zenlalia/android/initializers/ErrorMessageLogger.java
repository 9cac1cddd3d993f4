/*
 * Consumer that logs each received throwable at debug level after the prefix "error = "; a value
 * that is not a Throwable fails the cast.
 */
package com.zenlalia.android.initializers;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ErrorMessageLogger<T> implements Consumer<T> {
    public static final ErrorMessageLogger INSTANCE = new ErrorMessageLogger<>();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Timber.d("error = " + (Throwable) obj);
    }
}
