package com.zenlalia.android.ui.auth.viewmodel;

import app.MessageBuilder;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Holds no state, so the single INSTANCE serves every use. Errors are only logged, with a prefix.
 */
final class CountDownErrorConsumer<T> implements Consumer<Throwable> {
    public static final CountDownErrorConsumer INSTANCE;

    @Override
    public final void accept(Throwable th) {
        Timber.d(MessageBuilder.appendThrowable(th, MessageBuilder.builder("count down error : ")));
    }

    static {
        INSTANCE = new CountDownErrorConsumer<>();
    }
}
