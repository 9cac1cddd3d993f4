/*
 * Hands each ApplicationInfo to AppFilterWorker.fetchAppDetail along with the stored JSON adapter
 * and PackageManager, and returns the resulting Single of AppDetail.
 */
package com.zenlalia.android.worker

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.squareup.moshi.JsonAdapter
import com.zenlalia.android.api.response.dto.AppDetail
import io.reactivex.Single
import io.reactivex.functions.Function

internal class AppInfoToDetailFunction(
    private val appFilterWorker: AppFilterWorker,
    private val jsonAdapter: JsonAdapter<AppDetail>,
    private val pm: PackageManager
) : Function<ApplicationInfo, Single<AppDetail>> {
    override fun apply(t: ApplicationInfo): Single<AppDetail> {
        t.also {
            // Both collaborators are forwarded exactly as given at construction.
            return appFilterWorker.fetchAppDetail(it, jsonAdapter, pm)
        }
    }
}
