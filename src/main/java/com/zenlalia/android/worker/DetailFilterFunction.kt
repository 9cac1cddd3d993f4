/*
 * Lets a flatMap step pass each AppDetail to AppFilterWorker.resolveGameDetail, with the stored
 * PackageManager and the worker's own context.
 */
package com.zenlalia.android.worker

import android.content.pm.PackageManager
import com.zenlalia.android.api.response.dto.AppDetail
import io.reactivex.Single
import io.reactivex.functions.Function

internal class DetailFilterFunction(
    private val appFilterWorker: AppFilterWorker,
    private val pm: PackageManager
) : Function<AppDetail, Single<AppDetail>> {
    override fun apply(t: AppDetail): Single<AppDetail> {
        t.let { appDetail ->
            return appFilterWorker.resolveGameDetail(pm, appDetail, appFilterWorker.context)
        }
    }
}
