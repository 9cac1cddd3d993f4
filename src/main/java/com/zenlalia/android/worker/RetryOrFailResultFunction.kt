/*
 * Turns any error of a NotificationDeleteTokenWorker into Retry until runAttemptCount exceeds 100,
 * then Failure; the throwable itself is not inspected.
 */
package com.zenlalia.android.worker

import androidx.work.ListenableWorker
import io.reactivex.functions.Function

internal class RetryOrFailResultFunction(
    private val worker: NotificationDeleteTokenWorker
) : Function<Throwable, ListenableWorker.Result> {
    override fun apply(t: Throwable): ListenableWorker.Result {
        return when {
            worker.runAttemptCount > 100 -> ListenableWorker.Result.Failure()
            else -> ListenableWorker.Result.Retry()
        }
    }
}
