package com.zenlalia.android.worker

import io.reactivex.functions.Function

/**
 * Hands the whole list to appStore in one call. Non-List input throws ClassCastException.
 */
internal class InsertAppsToDbFunction(
    private val appFilterWorker: AppFilterWorker
) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        (t as List<*>).also {
            return appFilterWorker.appStore.insertAppsToDb(it)
        }
    }
}
