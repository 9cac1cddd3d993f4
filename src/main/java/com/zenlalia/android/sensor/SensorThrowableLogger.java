/*
 * Shared RxJava error consumer that casts each received object to Throwable and logs its string
 * form at error level.
 */
package com.zenlalia.android.sensor;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class SensorThrowableLogger<T> implements Consumer {

    public static final SensorThrowableLogger INSTANCE = new SensorThrowableLogger();

    @Override
    public void accept(Object o) {
        Timber.e("throwable: " + (Throwable) o);
    }

}
