/*
 * Error handler for the expiration timer that only logs the throwable at debug level; one shared
 * INSTANCE is created when the class loads.
 */
package com.zenlalia.android.ui.auth.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ExpirationErrorConsumer<T> implements Consumer<Throwable> {
    public static final ExpirationErrorConsumer INSTANCE;

    @Override
    public final void accept(Throwable th) {
        Timber.d(new StringBuilder("Expiration Timer Error : ").append(th).toString());
    }

    static {
        INSTANCE = new ExpirationErrorConsumer<>();
    }
}
