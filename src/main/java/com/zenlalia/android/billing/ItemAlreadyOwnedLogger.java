/*
 * Logs at debug level through Timber each Boolean result it receives, prefixed as
 * item-already-owned processing; the stateless INSTANCE can be shared.
 */
package com.zenlalia.android.billing;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ItemAlreadyOwnedLogger<T> implements Consumer<Boolean> {
    public static final ItemAlreadyOwnedLogger INSTANCE = new ItemAlreadyOwnedLogger();

    ItemAlreadyOwnedLogger() {
    }

    @Override
    public void accept(Boolean bool) {
        Timber.d("ITEM_ALREADY_OWNED process " + bool);
    }
}
