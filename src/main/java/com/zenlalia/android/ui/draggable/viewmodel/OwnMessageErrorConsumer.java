/*
 * Logs a failed own-message send at error level and prints the full stack trace; it keeps no
 * state, so the single INSTANCE serves every subscription.
 */
package com.zenlalia.android.ui.draggable.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class OwnMessageErrorConsumer<T> implements Consumer<Throwable> {
    public static final OwnMessageErrorConsumer INSTANCE = new OwnMessageErrorConsumer();

    @Override
    public final void accept(Throwable throwable) {
        String message = "send own message error = " + throwable;
        Timber.e(message, new Object[0]);
        throwable.printStackTrace();
    }
}
