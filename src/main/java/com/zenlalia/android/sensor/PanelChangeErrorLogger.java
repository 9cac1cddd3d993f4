/*
 * RxJava error consumer shared through one static INSTANCE; it casts each received object to
 * Throwable and logs it at error level with a panel-change prefix.
 */
package com.zenlalia.android.sensor;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class PanelChangeErrorLogger<T> implements Consumer {

    public static final PanelChangeErrorLogger INSTANCE = new PanelChangeErrorLogger();

    @Override
    public void accept(Object o) {
        // A null argument passes the cast and is logged as "null"; a non-Throwable argument throws
        // ClassCastException.
        Timber.e("error dealing with panel change: " + (Throwable) o);
    }

}
