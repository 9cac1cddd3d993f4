/*
 * Downloads a resource file unless an earlier check has already verified it, and emits whether the
 * file is now in place.
 */
package com.zenlalia.android.worker

import com.zenlalia.android.api.response.dto.ResourceWorkData
import io.reactivex.Single
import io.reactivex.functions.Function
import java.io.File
import timber.log.Timber

internal class DownloadFunction(
  private val downloader: ResourceDownloader,
  private val data: ResourceWorkData,
  private val file: File
) : Function<Boolean, Single<Boolean>> {

  /**
   * When the download fails, the file is deleted. When it succeeds, the resource record is saved,
   * and blockingGet holds this callback until the save returns, so the Single emits only after the
   * record is stored.
   */
  override fun apply(fileVerified: Boolean): Single<Boolean> {
    return if (fileVerified) {
      Timber.d("fileVerified for $data")

      Single.just(true)
    } else {
      Timber.d("start download to filePath ${file.absolutePath}")
      downloader.downloadFile(data.url, file.absolutePath)
        .doOnSuccess { success ->
          Timber.d("download success = $success, ${data.resNumber}/${data.totalNumber}")

          if (success) {
            Timber.d("saveResourceToDb id = ${downloader.saveResource(downloader.resourceDao, data).blockingGet()}")
          } else {
            file.delete()
          }
        }
    }
  }
}
