/*
 * Sets up WorkManager with a worker factory wired to Dagger, then schedules the token refresh job.
 */
package com.zenlalia.android.initializers

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.zenlalia.android.worker.RefreshTokenWorker
import com.zenlalia.android.worker.base.DaggerAwareWorkerFactory
import javax.inject.Inject

/**
 * WorkManager init.
 */
internal class WorkInitializer
@Inject constructor(private val workerFactory: DaggerAwareWorkerFactory) : AppInitializer {

    override fun initialize(application: Application) {
        val configuration = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

        // Must run before WorkManager.getInstance below, which then returns the instance built
        // here, so workers created later come from the custom factory.
        WorkManagerImpl.initialize(application, configuration)

        // Schedule RefreshTokenWorker.
        val workManager = WorkManager.getInstance()
        RefreshTokenWorker.schedule(workManager, false)
    }

}
