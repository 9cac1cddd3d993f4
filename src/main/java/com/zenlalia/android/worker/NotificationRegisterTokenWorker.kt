/*
 * Background work that obtains a push token through InstanceIdTokenSubscriber, registers it
 * through PushIdRegistration and maps the outcome to a work result. Both steps receive the worker,
 * whose appApi is internal. Errors are reported by RegisterTokenCrashReportConsumer before
 * RetryOrFailMapper turns them into a result. enqueue schedules the work as unique work that needs
 * a network.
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
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.worker.base.IWorkerFactory
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

class NotificationRegisterTokenWorker(
  private val appContext: Context,
  workerParams: WorkerParameters,
  internal val appApi: AppApi
) : RxWorker(appContext, workerParams) {

  /**
   * Single.create hands the emitter to InstanceIdTokenSubscriber, and registration starts only
   * after it emits a value.
   */
  override fun createWork() = Single.create(InstanceIdTokenSubscriber(this))
    .flatMap(PushIdRegistration(this))
    .map(SuccessResultMapper)
    .doOnError(RegisterTokenCrashReportConsumer)
    .onErrorReturn(RetryOrFailMapper(this))

  class Factory @Inject constructor(
    private val appApi: Provider<AppApi>
  ) : IWorkerFactory {

    override fun createWorker(context: Context, params: WorkerParameters): NotificationRegisterTokenWorker =
      NotificationRegisterTokenWorker(
        appContext = context,
        workerParams = params,
        appApi = appApi.get()
      )
  }

  companion object {
    /**
     * No input data is attached. REPLACE restarts any registration that is queued or running, and
     * retries back off exponentially, starting from one minute.
     */
    fun enqueue(workManager: WorkManager) {
      val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

      val request = OneTimeWorkRequest
        .Builder(NotificationRegisterTokenWorker::class.java)
        .setConstraints(constraints)
        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)
        .build()

      workManager.enqueueUniqueWork(
        "NOTIFICATION_REGISTER_TOKEN_WORKER",
        ExistingWorkPolicy.REPLACE,
        request
      )
    }
  }
}
