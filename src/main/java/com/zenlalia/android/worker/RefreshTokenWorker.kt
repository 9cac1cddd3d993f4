/*
 * Periodic background job that exchanges the stored refresh token for new auth data. createWork
 * reads the token from authPrefs and calls the auth API. It then passes the response through
 * AuthDataExtractor, TokenUpdateConsumer (which receives this worker and so can reach its internal
 * authPrefs) and AuthSuccessMapper. Errors are reported and then mapped to a Result, so the Single
 * itself does not fail. The nested Factory builds the worker from injected providers, and schedule
 * enqueues it as unique periodic work.
 */
package com.zenlalia.android.worker

import android.content.Context
import android.content.SharedPreferences
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.zenlalia.android.api.AuthApi
import com.zenlalia.android.api.request.RefreshTokenRequest
import com.zenlalia.android.worker.base.IWorkerFactory
import io.reactivex.Single
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

class RefreshTokenWorker(
    context: Context,
    params: WorkerParameters,
    private val authApi: AuthApi,
    internal val authPrefs: SharedPreferences
) : RxWorker(context, params) {

    override fun createWork(): Single<Result> {
        // A missing key and an empty stored value are both treated as having no token.
        val refreshToken = authPrefs.getString("auth.refresh_token", null) ?: ""
        return if (refreshToken.isEmpty()) {
            Timber.e("refresh token empty!")
            // Without a token the run fails at once and no network call is made.
            Single.just(Result.Failure())
        } else {
            val request = RefreshTokenRequest(refreshToken)
            // doOnError sits before onErrorReturn, so errors from the API call or the mappers are
            // reported first and then turned into a Result.
            return authApi.refreshToken(request)
                .map(AuthDataExtractor)
                .doOnSuccess(TokenUpdateConsumer<Any>(this))
                .map(AuthSuccessMapper)
                .doOnError(RefreshErrorReportConsumer)
                .onErrorReturn(ErrorToFailureMapper)
        }
    }

    /**
     * Resolves the API and preferences from their providers each time a worker is created.
     */
    class Factory @Inject constructor(
        private val authApiProvider: Provider<AuthApi>,
        private val authPrefsProvider: Provider<SharedPreferences>
    ) : IWorkerFactory {
        override fun createWorker(context: Context, params: WorkerParameters): RefreshTokenWorker {
            return RefreshTokenWorker(
                context, params, authApiProvider.get(), authPrefsProvider.get()
            )
        }
    }

    companion object {
        fun schedule(workManager: WorkManager, replace: Boolean) {
            // KEEP leaves an already enqueued job with the same unique name untouched; REPLACE
            // cancels it and enqueues this request instead.
            val policy = if (replace) ExistingPeriodicWorkPolicy.REPLACE else ExistingPeriodicWorkPolicy.KEEP
            // every 8 hours with a 4 hour flex interval, only while connected
            val work = PeriodicWorkRequest.Builder(
                RefreshTokenWorker::class.java, 8, TimeUnit.HOURS, 4, TimeUnit.HOURS
            ).setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build()
            // The unique name is what the KEEP or REPLACE policy is matched against.
            workManager.enqueueUniquePeriodicWork("REFRESH_TOKEN_WORKER", policy, work)
        }
    }
}
