/*
 * Maps true to Success with empty output data, and false to Retry, so WorkManager reschedules the
 * work under its backoff.
 */
package com.zenlalia.android.worker

import androidx.work.Data
import androidx.work.ListenableWorker
import io.reactivex.functions.Function

internal object ResultMapper : Function<Boolean, ListenableWorker.Result> {
  override fun apply(it: Boolean): ListenableWorker.Result {
    return when {
      it   -> ListenableWorker.Result.Success(Data.EMPTY)
      else -> ListenableWorker.Result.Retry()
    }
  }
}
