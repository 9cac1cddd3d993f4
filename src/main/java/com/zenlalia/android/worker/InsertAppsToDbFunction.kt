/*
 * Inserts app entities through the worker's appStore and returns a Single of inserted row IDs; the
 * list cast is unchecked.
 */
package com.zenlalia.android.worker

import com.zenlalia.android.database.entity.AppEntity
import io.reactivex.Single
import io.reactivex.functions.Function

internal class InsertAppsToDbFunction(
    private val appFilterWorker: AppFilterWorker
) : Function<List<Any>, Single<List<Long>>> {
    override fun apply(t: List<Any>): Single<List<Long>> {
        (t as List<AppEntity>).also {
            return appFilterWorker.appStore.insertAppsToDb(it)
        }
    }
}
