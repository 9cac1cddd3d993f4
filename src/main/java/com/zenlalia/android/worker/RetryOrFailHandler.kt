/*
 * Maps an app filter worker's error to a WorkManager result. It retries while runAttemptCount is
 * at most 5. Otherwise it logs the error, posts it to the crash report bus and fails.
 */
package com.zenlalia.android.worker

import androidx.work.ListenableWorker
import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.functions.Function
import timber.log.Timber

internal class RetryOrFailHandler(
    private val appFilterWorker: AppFilterWorker
) : Function<Throwable, ListenableWorker.Result> {
    override fun apply(t: Throwable): ListenableWorker.Result {
        t.also { throwable ->
            return if (appFilterWorker.runAttemptCount > 5) {
                Timber.e("app filter worker error: $throwable")
                CrashReportBus.post(CrashReportBus.Error(throwable))
                ListenableWorker.Result.Failure()
            } else {
                Timber.d("retry for app filter worker: ${appFilterWorker.runAttemptCount}")
                ListenableWorker.Result.Retry()
            }
        }
    }
}
