/*
 * Error handler for one app's store detail fetch: it logs the failure with the package name, then
 * either returns a default detail or rethrows.
 */
package com.zenlalia.android.worker

import android.content.pm.ApplicationInfo
import com.zenlalia.android.api.response.dto.AppDetail
import io.reactivex.functions.Function
import org.jsoup.HttpStatusException
import timber.log.Timber

internal class DefaultDetailOnErrorFunction(
    private val appInfo: ApplicationInfo
) : Function<Throwable, AppDetail> {
    override fun apply(t: Throwable): AppDetail {
        t.let {
            Timber.d("error fetch store detail: " + appInfo.packageName + ", " + it)
            // Precedence groups this as (HttpStatusException with status 404) or
            // IndexOutOfBoundsException; a status 500, for example, reaches the else branch and
            // the error propagates.
            return when {
                // app not listed in the store: fall back to a default detail
                it is HttpStatusException && it.statusCode == 404 || it is IndexOutOfBoundsException -> {
                    return AppDetail.default(appInfo.packageName)
                }
                else -> throw it
            }
        }
    }
}
