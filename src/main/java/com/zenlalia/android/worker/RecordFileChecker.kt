/*
 * Checks whether a stored resource file exists and matches the expected MD5, and deletes the file
 * when it exists but does not match.
 */
package com.zenlalia.android.worker

import com.zenlalia.android.api.response.dto.ResourceWorkData
import com.zenlalia.android.database.entity.ResourceEntity
import com.zenlalia.android.utils.FileUtils
import io.reactivex.functions.Function
import java.io.File
import timber.log.Timber

internal class RecordFileChecker(
  private val data: ResourceWorkData
) : Function<ResourceEntity, Boolean> {

  override fun apply(it: ResourceEntity): Boolean {
    // A missing md5 is passed to verifyMd5 as an empty string.
    val resourceMd5 = data.md5 ?: ""
    val recordFile = File(it.resourceFilePath)
    val fileMd5Matched = FileUtils.verifyMd5(resourceMd5, recordFile)
    val isRecordFileExists =
      recordFile.exists()

    if (isRecordFileExists && !fileMd5Matched) {
      Timber.d("recordFile exist but md5 not match, delete file. resource = $data")
      recordFile.delete()
    }

    // A mismatch yields false whether or not the delete worked; true needs both a file that is
    // present and a matching checksum.
    return recordFile.exists() && fileMd5Matched
  }

}
