/*
 * Builds file Uris for cropped images and checks whether an image Uri can be read. createClipUri
 * joins FileUtils.getLocalFilePath(pfid) with a time-stamped ".jpg" name, so two calls in the same
 * second give the same Uri. isFileAvailable tries to open the Uri through the ContentResolver on
 * API 23 and above. On older versions it treats the Uri path as a file and requires it to exist
 * and be non-empty.
 */
package com.zenlalia.android.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

object PictureSelectUtils {
    /** The same object, for callers that reach it as an instance. */
    val instance: PictureSelectUtils
        get() = this

    /**
     * 創建圖片裁切Uri
     */
    fun createClipUri(pfid: String): Uri {
        Timber.i("createClipUri with $pfid")
        val uri: Uri =
            Uri.fromFile(
                File(FileUtils.getLocalFilePath(pfid), FileUtils.getRandFileName(".jpg"))
            )
        return uri
    }

    /**
     * @param imageUri uri to be checked.
     * @return true if the [imageUri] can be opened or points to a non-empty file.
     */
    fun isFileAvailable(context: Context, imageUri: Uri?): Boolean {
        if (imageUri == null) {
            return false
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Only whether the Uri opens matters, so the stream is closed at once. A null
                // stream still counts as available.
                val soloaderInputStream = context.contentResolver.openInputStream(imageUri)
                soloaderInputStream?.close()
                return true
            } else {
                val path = imageUri.path
                if (path != null) {
                    val tmpFile = File(path)
                    Timber.d("tmpFile.length = ${tmpFile.length()}")
                    if (tmpFile.exists() && tmpFile.length() > 0) {
                        return true
                    }
                }
            }
            return false
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return false
        } catch (e: IOException) {
            e.printStackTrace()
            // FileNotFoundException is caught first, so an IOException here comes after a
            // successful open, for example from close, and the Uri counts as available.
            return true
        }
    }
}
