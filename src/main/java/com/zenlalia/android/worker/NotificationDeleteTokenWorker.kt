/*
 * Background work that asks the API to delete a push token passed in the input data. A response is
 * mapped by ApiResponseToSuccessFunction. An error is first reported by
 * DeleteTokenCrashReportConsumer and then turned into a result by RetryOrFailResultFunction, which
 * receives the worker. enqueue builds the unique, network-bound request that carries the token.
 */
package com.zenlalia.android.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.worker.base.IWorkerFactory
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

class NotificationDeleteTokenWorker(
  appContext: Context,
  workerParams: WorkerParameters,
  private val appApi: AppApi
) : RxWorker(appContext, workerParams) {

  override fun createWork(): Single<Result> {
    // A missing token is sent as an empty string rather than failing the work.
    return appApi.deletePushToken(inputData.getString("param.user.token") ?: "")
      .map(ApiResponseToSuccessFunction)
      .doOnError(DeleteTokenCrashReportConsumer())
      .onErrorReturn(RetryOrFailResultFunction(this))
  }

  class Factory @Inject constructor(
    private val appApi: Provider<AppApi>
  ) : IWorkerFactory {

    override fun createWorker(context: Context, params: WorkerParameters): NotificationDeleteTokenWorker =
      NotificationDeleteTokenWorker(
        appContext = context,
        workerParams = params,
        appApi = appApi.get()
      )
  }

  companion object {
    /**
     * REPLACE cancels an earlier delete request that is still queued or running, so only the
     * request for the latest token stays under this name. Retries back off exponentially, starting
     * from one minute.
     */
    fun enqueue(workManager: WorkManager, token: String) {
      val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

      val request = OneTimeWorkRequest
        .Builder(NotificationDeleteTokenWorker::class.java)
        .setConstraints(constraints)
        .setInputData(workDataOf("param.user.token" to token))
        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)
        .build()

      workManager.enqueueUniqueWork(
        "NOTIFICATION_DELETE_TOKEN_WORKER",
        ExistingWorkPolicy.REPLACE,
        request
      )
    }
  }
}
