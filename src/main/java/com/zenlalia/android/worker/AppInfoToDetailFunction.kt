package com.zenlalia.android.worker

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.squareup.moshi.JsonAdapter
import io.reactivex.functions.Function

/**
 * Maps each ApplicationInfo to the result of appFilterWorker.fetchAppDetail. Any other input type
 * fails the cast.
 */
internal class AppInfoToDetailFunction(
    private val appFilterWorker: AppFilterWorker,
    private val jsonAdapter: JsonAdapter<*>,
    private val pm: PackageManager
) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        (t as ApplicationInfo).also {
            return appFilterWorker.fetchAppDetail(it, jsonAdapter, pm)
        }
    }
}
