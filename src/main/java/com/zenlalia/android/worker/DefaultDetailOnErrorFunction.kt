package com.zenlalia.android.worker

import android.content.pm.ApplicationInfo
import com.zenlalia.android.api.response.dto.AppDetail
import io.reactivex.functions.Function
import org.jsoup.HttpStatusException
import timber.log.Timber

internal class DefaultDetailOnErrorFunction(
    private val appInfo: ApplicationInfo
) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        (t as Throwable).let {
            Timber.d("error fetch store detail: " + appInfo.packageName + ", " + it)
            // Besides the 404 case, IndexOutOfBoundsException also falls back, as thrown when a
            // page lacks the JSON-LD script. Any other error is rethrown.
            return when {
                // app not listed in the store: fall back to a default detail
                it is HttpStatusException && it.a() == 404 || it is IndexOutOfBoundsException -> {
                    return AppDetail.default_(appInfo.packageName)
                }
                else -> throw it
            }
        }
    }
}
