package com.zenlalia.android.worker;

import helper.MessageBuilder;

import io.reactivex.functions.Function;

import timber.log.Timber;

/**
 * Logs a verification error and maps it to false, so the stream continues instead of terminating.
 */
final class VerifyErrorMapper<T, R> implements Function<Throwable, Boolean> {
    public static final VerifyErrorMapper INSTANCE = new VerifyErrorMapper();

    @Override
    public final Boolean apply(Throwable throwable) {
        Throwable it = throwable;
        Timber.d(MessageBuilder.build(it, "it", "verifyExistingResource failed: ", it));
        return false;
    }
}
