/*
 * WorkManager factory that builds workers through Dagger-injected IWorkerFactory providers keyed
 * by worker class.
 */
package com.zenlalia.android.worker.base

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider

class DaggerAwareWorkerFactory @Inject constructor(
    private val workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<IWorkerFactory>>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Picks the first entry, in map iteration order, whose key is the named class or a
        // subclass of it. An unknown name makes Class.forName throw, and an empty map goes
        // straight to the exception below.
        val entry = workerFactories.entries.firstOrNull {
            Class.forName(workerClassName).isAssignableFrom(it.key)
        }

        if (entry != null) {
            return entry.value.get().createWorker(appContext, workerParameters)
        } else {
            throw IllegalArgumentException("could not find worker: $workerClassName")
        }
    }

}
