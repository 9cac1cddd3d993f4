package com.zenlalia.android.ui.draggable.panel.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Logs each error from the gift event stream at error level with a fixed prefix, using one shared
 * INSTANCE.
 */
final class GiftErrorLogger<T> implements Consumer<Throwable> {

    public static final GiftErrorLogger INSTANCE = new GiftErrorLogger();

    @Override
    public final void accept(Throwable it) {
        Timber.e("gift event error: " + it);
    }
}
