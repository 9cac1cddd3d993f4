/*
 * Runs the app's four workers through a real WorkManager whose executors all run inline, so each
 * enqueue has finished when run reads its WorkInfo. DaggerAwareWorkerFactory is built over the
 * workers' own factories. Their APIs and app store are reflection proxies that answer every call
 * with the current value of refresh, delete or installed. Those fields start as IOException
 * errors, and each test swaps in successful responses to reach the success path. Retry limits are
 * checked through rerun, which calls the factory directly with a chosen attempt count instead of
 * waiting out WorkManager's backoff.
 */
package com.zenlalia.android.worker

import android.content.Context
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import androidx.work.Data
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.AuthApi
import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.ApiResponse
import com.zenlalia.android.api.response.dto.AuthData
import com.zenlalia.android.repository.AppStore
import com.zenlalia.android.worker.base.DaggerAwareWorkerFactory
import com.zenlalia.android.worker.base.IWorkerFactory
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.Executor
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Workers' results and retries, run by WorkManager through the app's DaggerAwareWorkerFactory. */
@RunWith(RobolectricTestRunner::class)
class WorkerResultsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("auth", Context.MODE_PRIVATE)
    /**
     * Each fake response starts as an IOException error, and tests replace it with Single.just to
     * reach a success. The proxies read the field on every call, so a new value applies to later
     * runs.
     */
    private var refresh: Single<ApiDataResponse<AuthData>> = Single.error(IOException("down"))
    private var delete: Single<ApiResponse> = Single.error(IOException("down"))
    private var installed: Single<List<String>> = Single.error(IOException("down"))
    /**
     * Counts every method invoked on any proxy, including the updater proxies that rerun creates.
     */
    private var apiCalls = 0
    private lateinit var workManager: WorkManagerImpl
    private lateinit var workerFactory: DaggerAwareWorkerFactory
    /**
     * Runs each task on the calling thread, so enqueue executes the worker before it returns.
     */
    private val now = Executor { it.run() }

    /**
     * The handler ignores the arguments and answers each call with f applied to the method name.
     */
    private inline fun <reified T> proxy(noinline f: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> apiCalls++; f(m.name) } as T

    @Before fun setUp() {
        // Schedulers.io() becomes the trampoline, so Rx work subscribed on it completes on the
        // test thread; tearDown restores the default handler.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val authApi = proxy<AuthApi> { refresh }
        val appApi = proxy<AppApi> { delete }
        val appStore = proxy<AppStore> { installed }
        // Keyed by worker class; each entry builds the worker's own factory over the proxies above
        // in place of the graph's objects.
        val factories: Map<Class<out ListenableWorker>, Provider<IWorkerFactory>> = mapOf(
            RefreshTokenWorker::class.java to Provider { RefreshTokenWorker.Factory(Provider { authApi }, Provider { prefs }) },
            NotificationDeleteTokenWorker::class.java to Provider { NotificationDeleteTokenWorker.Factory(Provider { appApi }) },
            NotificationRegisterTokenWorker::class.java to Provider { NotificationRegisterTokenWorker.Factory(Provider { appApi }) },
            AppFilterWorker::class.java to Provider { AppFilterWorker.Factory(Provider { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }, Provider { appStore }) })
        workerFactory = DaggerAwareWorkerFactory(factories)
        val config = Configuration.Builder().setWorkerFactory(workerFactory)
            .setExecutor(now).setTaskExecutor(now).build()
        // The last argument, true, asks for WorkManager's in-memory test database.
        workManager = WorkManagerImpl(context, config, WorkManagerTaskExecutor(now), true)
    }

    @After fun tearDown() = RxJavaPlugins.reset()

    private fun run(worker: Class<out ListenableWorker>): WorkInfo {
        val request = OneTimeWorkRequest.Builder(worker).build()
        workManager.enqueue(request)
        // Flushes what was posted to the main looper, so the WorkInfo read next is settled: a
        // Retry shows as ENQUEUED with runAttemptCount 1.
        ShadowLooper.idleMainLooper()
        return workManager.getWorkInfoById(request.id).get()
    }

    /** A run after earlier attempts (WorkManager holds such work back for its backoff). */
    private fun rerun(worker: Class<out ListenableWorker>, attempts: Int): ListenableWorker.Result {
        // The fifth argument is the run attempt count the worker sees; the last two are progress
        // and foreground updaters that answer null to every call.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(),
            attempts, now, WorkManagerTaskExecutor(now), workerFactory, proxy { null }, proxy { null })
        return workerFactory.createWorker(context, worker.name, params)!!.startWork().get()
    }

    @Test fun refreshTokenFailsWithoutTokenOrOnErrorAndStoresNewTokens() {
        assertEquals(WorkInfo.State.FAILED, run(RefreshTokenWorker::class.java).state)
        // With no refresh token stored, the worker fails without calling the API.
        assertEquals(0, apiCalls)
        prefs.edit().putString("auth.refresh_token", "r1").commit()
        // an error is no retry
        assertEquals(WorkInfo.State.FAILED, run(RefreshTokenWorker::class.java).state)
        // The IOException cost exactly one API call and ended FAILED rather than ENQUEUED, so a
        // failed refresh is not retried.
        assertEquals(1, apiCalls)
        refresh = Single.just(ApiDataResponse(AuthData(42, "a2", "r2")))
        assertEquals(WorkInfo.State.SUCCEEDED, run(RefreshTokenWorker::class.java).state)
        // AuthData(42, "a2", "r2") is stored as the strings "42", "a2" and "r2".
        assertEquals(listOf("42", "a2", "r2"),
            listOf("auth.pf_id", "auth.access_token", "auth.refresh_token").map { prefs.getString(it, null) })
    }

    @Test fun pushTokenWorkersRetryUntilHundredAttempts() {
        val retried = run(NotificationDeleteTokenWorker::class.java)
        assertEquals(WorkInfo.State.ENQUEUED, retried.state)
        assertEquals(1, retried.runAttemptCount)
        // The limit sits at 100 attempts: attempt 100 still retries, and attempt 101 fails.
        assertTrue(rerun(NotificationDeleteTokenWorker::class.java, 100) is ListenableWorker.Result.Retry)
        assertTrue(rerun(NotificationDeleteTokenWorker::class.java, 101) is ListenableWorker.Result.Failure)
        // without Play services no push token can be had: the registration is retried
        assertEquals(WorkInfo.State.ENQUEUED, run(NotificationRegisterTokenWorker::class.java).state)
        assertTrue(rerun(NotificationRegisterTokenWorker::class.java, 101) is ListenableWorker.Result.Failure)
        delete = Single.just(ApiResponse())
        assertEquals(WorkInfo.State.SUCCEEDED, run(NotificationDeleteTokenWorker::class.java).state)
    }

    @Test fun appFilterRetriesUntilFiveAttemptsAndSucceedsWithNothingNew() {
        assertEquals(WorkInfo.State.ENQUEUED, run(AppFilterWorker::class.java).state)
        // Here the limit is five: attempt 5 retries, and attempt 6 fails.
        assertTrue(rerun(AppFilterWorker::class.java, 5) is ListenableWorker.Result.Retry)
        assertTrue(rerun(AppFilterWorker::class.java, 6) is ListenableWorker.Result.Failure)
        installed = Single.just(emptyList())
        assertEquals(WorkInfo.State.SUCCEEDED, run(AppFilterWorker::class.java).state)
    }
}
