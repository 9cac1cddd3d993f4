/*
 * Turns a failure while verifying an existing resource into false after logging it, so the stream
 * goes on with a negative answer instead of an error.
 */
package com.zenlalia.android.worker;

import io.reactivex.functions.Function;

import timber.log.Timber;

final class VerifyErrorMapper<T, R> implements Function<Throwable, Boolean> {
    public static final VerifyErrorMapper INSTANCE = new VerifyErrorMapper();

    @Override
    public final Boolean apply(Throwable throwable) {
        Throwable it = throwable;
        if (it == null) {
            throw new NullPointerException("it must not be null");
        }
        Timber.d("verifyExistingResource failed: " + it);
        return false;
    }
}
