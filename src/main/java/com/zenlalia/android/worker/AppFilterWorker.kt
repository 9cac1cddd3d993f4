/*
 * Background work that takes installed apps, fetches a store detail for each, runs every detail
 * through a filter step and inserts the results through the app store. With no one-shot package
 * name in the input, it starts from installed apps not yet in the database; otherwise it starts
 * from that single package. The steps of the Rx chain are separate function classes, several of
 * them given the worker itself to use its helpers and appStore. Errors end in RetryOrFailHandler.
 * enqueue schedules the work as unique work that needs a network.
 */
package com.zenlalia.android.worker

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.zenlalia.android.api.Retry
import com.zenlalia.android.api.response.dto.AppDetail
import com.zenlalia.android.repository.AppStore
import com.zenlalia.android.utils.ApplicationUtils
import com.zenlalia.android.worker.base.IWorkerFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

class AppFilterWorker(
  internal val context: Context,
  params: WorkerParameters,
  internal val appStore: AppStore,
  private val moshi: Moshi
) : RxWorker(context, params) {

  override fun createWork(): Single<Result> {
    val pkgMgr = context.packageManager

    val jsonAdapter = moshi.adapter(AppDetail::class.java)

    // An empty name counts the same as a missing key.
    val oneshotPkg = inputData.getString("param.oneshot.package.name")

    // Both branches feed a list into flattenAsFlowable, which splits it into items. The buffer
    // holds those items while lookups run, items with an empty package name are dropped, and
    // concatMapSingle filters one item at a time in arrival order. toList then gathers everything
    // into one list for the insert.
    return (if (oneshotPkg.isNullOrEmpty()) {
      Timber.i("filter installed apps")
      appStore.getAppsInstalledNotInDb().flatMap(AppFilterMapper<Any, Any>(pkgMgr))
    } else {
      Timber.i("oneshotPkg = $oneshotPkg")
      ApplicationUtils.loadApplication(pkgMgr, oneshotPkg)
    }).subscribeOn(Schedulers.io())
      .flattenAsFlowable(ListIdentityFunction)
      .onBackpressureBuffer()
      // at most 5 detail lookups run at the same time
      .flatMapSingle(AppInfoToDetailFunction(this, jsonAdapter, pkgMgr), false, 5)
      .filter(PackageNameNotEmptyPredicate)
      .concatMapSingle(DetailFilterFunction(this, pkgMgr))
      .map(DetailToEntityFunction)
      .toList()
      .flatMap(InsertAppsToDbFunction(this))
      .map(AppFilterResultMapper())
      .onErrorReturn(RetryOrFailHandler(this))
  }

  /**
   * Runs the store lookup on the io scheduler. If the lookup fails,
   * DefaultDetailOnErrorFunction(info) supplies the value in place of the error.
   */
  internal fun fetchAppDetail(
    info: ApplicationInfo,
    jsonAdapter: JsonAdapter<AppDetail>,
    pm: PackageManager
  ): Single<AppDetail> {
    return Single.fromCallable(
      FetchStoreDetailCallable(
        info,
        pm,
        jsonAdapter
      )
    )
      .onErrorReturn(DefaultDetailOnErrorFunction(info))
      .retryWhen(Retry.defaultRetryWithBackoff())
      .subscribeOn(Schedulers.io())
  }

  /**
   * Non-game details pass through as they are. For games, SaveIconCallable runs, and any error it
   * raises is mapped by AppIconErrorMapper with the same detail.
   */
  internal fun resolveGameDetail(
    pm: PackageManager,
    detail: AppDetail,
    context: Context
  ): Single<AppDetail> {
    return if (!detail.isGame) {
      Single.just(detail)
    } else {
      Single.fromCallable(SaveIconCallable(pm, detail, context))
        .onErrorReturn(AppIconErrorMapper<Any, Any>(detail))
    }
  }

  /**
   * Dependencies come through Providers, so each worker gets its instances when it is created.
   */
  class Factory @Inject constructor(
    private val moshi: Provider<Moshi>,
    private val appStore: Provider<AppStore>
  ) : IWorkerFactory {

    override fun createWorker(context: Context, params: WorkerParameters): AppFilterWorker = AppFilterWorker(
      context = context,
      params = params,
      appStore = appStore.get(),
      moshi = moshi.get()
    )
  }

  companion object {
    /**
     * REPLACE cancels an APP_FILTER_WORKER that is queued or running and enqueues this request;
     * KEEP leaves the existing one and drops the new request. Either way the work waits for a
     * connected network.
     */
    fun enqueue(
      workManager: WorkManager,
      replaceCurrent: Boolean
    ) {
      val constraints =
        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

      val request =
        OneTimeWorkRequest.Builder(AppFilterWorker::class.java)
          .setConstraints(constraints)
          .build()

      workManager.enqueueUniqueWork(
        "APP_FILTER_WORKER",
        when {
          replaceCurrent -> ExistingWorkPolicy.REPLACE
          else           -> ExistingWorkPolicy.KEEP
        },
        request
      )
    }
  }
}
