/*
 * Maps any download error to a WorkManager retry result after logging it, so the work is retried
 * rather than failed. One stateless shared instance serves every stream.
 */
package com.zenlalia.android.worker;

import androidx.work.ListenableWorker;

import io.reactivex.functions.Function;

import timber.log.Timber;

final class DownloadRetryMapper<T, R> implements Function<Throwable, ListenableWorker.Result.Retry> {
    public static final DownloadRetryMapper INSTANCE = new DownloadRetryMapper();

    @Override
    public final ListenableWorker.Result.Retry apply(Throwable error) {
        Throwable it = error;
        if (it == null) {
            throw new NullPointerException("error must not be null");
        }
        Timber.d("download error: " + it);
        return new ListenableWorker.Result.Retry();
    }
}
