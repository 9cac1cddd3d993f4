package com.zenlalia.android.ui.draggable.panel.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Logs each error from the own-gift event stream at error level with its own prefix, using one
 * shared INSTANCE.
 */
final class OwnGiftErrorLogger<T> implements Consumer<Throwable> {

    public static final OwnGiftErrorLogger INSTANCE = new OwnGiftErrorLogger();

    @Override
    public final void accept(Throwable it) {
        Timber.e("own gift event error: " + it);
    }
}
