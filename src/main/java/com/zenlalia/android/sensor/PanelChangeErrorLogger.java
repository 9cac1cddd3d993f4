package com.zenlalia.android.sensor;

import app.MessageBuilder;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Stateless singleton that logs panel-change errors; the argument must be a Throwable or the cast
 * throws.
 */
final class PanelChangeErrorLogger<T> implements Consumer {

    public static final PanelChangeErrorLogger INSTANCE = new PanelChangeErrorLogger();

    @Override
    public void accept(Object o) {
        Timber.e(MessageBuilder.build("error dealing with panel change: ", (Throwable) o));
    }

}
