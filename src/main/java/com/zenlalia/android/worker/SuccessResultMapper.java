/*
 * Final mapping step that logs a non-null result list and turns it into a successful WorkManager
 * result with empty output data, whatever the list holds. One shared instance serves every stream.
 */
package com.zenlalia.android.worker;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import io.reactivex.functions.Function;

import java.util.List;

import timber.log.Timber;

final class SuccessResultMapper<T, R> implements Function<List<?>, ListenableWorker.Result> {
    public static final SuccessResultMapper INSTANCE = new SuccessResultMapper();

    @Override
    public final ListenableWorker.Result apply(List<?> list) {
        List<?> it = list;
        if (it == null) {
            throw new NullPointerException("it must not be null");
        }
        Timber.d("result = " + it);
        return new ListenableWorker.Result.Success(Data.EMPTY);
    }
}
