/*
 * Builds one ListenableWorker; DaggerAwareWorkerFactory calls it through injected providers.
 */
package com.zenlalia.android.worker.base

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface IWorkerFactory {

    fun createWorker(context: Context, workerParameters: WorkerParameters): ListenableWorker
}
