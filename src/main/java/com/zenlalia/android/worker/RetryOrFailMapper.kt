/*
 * Turns any error into a WorkManager result based on the attempt count: a count of 100 still gives
 * Retry, while 101 gives Failure.
 */
package com.zenlalia.android.worker

import androidx.work.ListenableWorker
import io.reactivex.functions.Function

/**
 * 오류를 받았을 때 재시도 요청 또는 실패로 반환해주는 Function.
 */
internal class RetryOrFailMapper(private val worker: NotificationRegisterTokenWorker)
    : Function<Throwable, ListenableWorker.Result> {
    override fun apply(throwable: Throwable): ListenableWorker.Result {
        return if (worker.runAttemptCount > 100)
            ListenableWorker.Result.Failure()
        else
            ListenableWorker.Result.Retry()
    }
}
