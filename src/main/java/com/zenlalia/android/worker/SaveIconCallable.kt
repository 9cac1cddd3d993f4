/*
 * Saves an installed app's icon as a PNG named after its package, then records the saved path on
 * the given AppDetail, which is mutated and returned.
 */
package com.zenlalia.android.worker

import android.content.Context
import android.content.pm.PackageManager
import com.zenlalia.android.api.response.dto.AppDetail
import com.zenlalia.android.utils.BitmapUtils
import com.zenlalia.android.utils.FileUtils
import java.util.concurrent.Callable

internal class SaveIconCallable(
    private val pm: PackageManager,
    private val appDetail: AppDetail,
    private val context: Context
) : Callable<AppDetail> {
    override fun call(): AppDetail {
        val bitmap = BitmapUtils.getAppIconBitmap(pm, appDetail.packageName)
        // The non-null assertion throws if no icon bitmap is found, so the call fails rather than
        // saving nothing.
        val iconFileUrl =
            FileUtils.saveBitmap(
                context, bitmap!!,
                "${appDetail.packageName}.png"
            )
        appDetail.iconFilePath = iconFileUrl
        return appDetail
    }
}
