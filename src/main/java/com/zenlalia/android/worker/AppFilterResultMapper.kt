package com.zenlalia.android.worker

import androidx.work.Data
import androidx.work.ListenableWorker
import io.reactivex.functions.Function
import timber.log.Timber

/**
 * The ids of the stored apps, whatever their number, end the app filter work with success.
 */
internal class AppFilterResultMapper : Function<List<*>, ListenableWorker.Result> {
    override fun apply(ids: List<*>): ListenableWorker.Result {
        Timber.d("result = $ids")
        return ListenableWorker.Result.Success(Data.EMPTY)
    }
}
