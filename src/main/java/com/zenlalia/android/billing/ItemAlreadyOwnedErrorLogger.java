/*
 * Logs at error level through Timber any Throwable it receives, prefixed as an item-already-owned
 * error; the stateless INSTANCE can be shared.
 */
package com.zenlalia.android.billing;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ItemAlreadyOwnedErrorLogger<T> implements Consumer<Throwable> {
    public static final ItemAlreadyOwnedErrorLogger INSTANCE = new ItemAlreadyOwnedErrorLogger();

    ItemAlreadyOwnedErrorLogger() {
    }

    @Override
    public void accept(Throwable th) {
        Timber.e("ITEM_ALREADY_OWNED error " + th);
    }
}
