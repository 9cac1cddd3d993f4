/*
 * Saves a response body for the url through FileUtils, given a lambda that reads the downloader's
 * isStopped, and emits the save's outcome.
 */
package com.zenlalia.android.worker

import com.zenlalia.android.utils.FileUtils
import io.reactivex.functions.Function
import java.io.File
import okhttp3.ResponseBody

internal class ResponseBodyWriter(
  private val downloader: ResourceDownloader,
  private val url: String
) : Function<ResponseBody, Boolean> {

  override fun apply(it: ResponseBody): Boolean =
    FileUtils.saveResponseBody(it, url) { downloader.isStopped }
}
