/*
 * Error handler for a countdown stream that only logs the throwable at debug level; a single
 * shared INSTANCE is created when the class loads.
 */
package com.zenlalia.android.ui.auth.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class CountDownErrorConsumer<T> implements Consumer<Throwable> {
    public static final CountDownErrorConsumer INSTANCE;

    @Override
    public final void accept(Throwable th) {
        Timber.d(new StringBuilder("count down error : ").append(th).toString());
    }

    static {
        INSTANCE = new CountDownErrorConsumer<>();
    }
}
