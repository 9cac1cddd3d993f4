/*
 * Turns any error into a Failure result, so WorkManager does not retry the work.
 */
package com.zenlalia.android.worker

import androidx.work.ListenableWorker
import io.reactivex.functions.Function

internal object ErrorToFailureMapper : Function<Throwable, ListenableWorker.Result> {
  override fun apply(it: Throwable): ListenableWorker.Result {
    return ListenableWorker.Result.Failure()
  }
}
