package com.zenlalia.android.billing;

import app.MessageBuilder;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ItemAlreadyOwnedErrorLogger<T> implements Consumer<Throwable> {
    /**
     * Stateless shared instance. It logs the Throwable and never rethrows, so the error stops
     * here.
     */
    public static final ItemAlreadyOwnedErrorLogger INSTANCE = new ItemAlreadyOwnedErrorLogger();

    ItemAlreadyOwnedErrorLogger() {
    }

    @Override
    public void accept(Throwable th) {
        Timber.e(MessageBuilder.of("ITEM_ALREADY_OWNED error ", th));
    }
}
