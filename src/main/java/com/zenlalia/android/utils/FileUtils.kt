/*
 * Saves bitmaps, builds time-stamped file names and storage folders, checks MD5 digests and
 * streams HTTP response bodies to disk. getLocalFilePath asks Environment for the external storage
 * root, and if that is blank it falls back to getSdCardPath, which scans the mount table. It then
 * creates a fixed main folder and the requested subfolder beneath it. verifyMd5 delegates the
 * hashing to computeMd5, which streams the whole file. saveResponseBody polls a caller-supplied
 * interruption callback around every read. Most failures are logged and returned as an empty
 * string or false rather than thrown.
 */
package com.zenlalia.android.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import okhttp3.ResponseBody
import timber.log.Timber
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtils {
    /**
     * Compresses the bitmap as PNG into the app-private directory from context.getDir(dir), which
     * Android creates on demand, and returns the file's absolute path, or "" after an IOException.
     * PNG is lossless, so the quality argument of 100 has no effect on the output.
     */
    @JvmStatic
    fun saveBitmap(
        context: Context,
        bitmap: Bitmap,
        filename: String,
        dir: String = "icons"
    ): String {
        return try {
            val directory: File = context.getDir(dir, Context.MODE_PRIVATE)
            val file = File(directory, filename)
            // Only matters when filename contains subfolders, such as "a/b.png"; otherwise the
            // parent is the directory returned by getDir, which already exists.
            file.parentFile.mkdirs()
            Timber.d("save bitmap to ${file.absolutePath}")
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
            return file.absolutePath
        } catch (ex: IOException) {
            ex.printStackTrace()
            ""
        }
    }

    /**
     * 取得隨機檔名
     */
    @JvmStatic
    fun getRandFileName(ext: String): String {
        // The pattern yields 12 digits from the current local time, so ".jpg" gives a 16-character
        // name. Two calls within the same second return the same name.
        val fileName: String =
            formatDate(System.currentTimeMillis(), "yyMMddHHmmss") + ext
        Timber.d("getRandFileName : fileName = $fileName")
        return fileName
    }

    /**
     * 取得本地檔案路徑，優先存放於SD Card
     *
     * @param subPathName 子路徑名稱
     * @return 返回 本地檔案路徑
     */
    @JvmStatic
    fun getLocalFilePath(subPathName: String): String {
        // The variable starts empty so that missing storage or any exception yields "". On success
        // the result ends with "/", in the form "<root>/<main folder>/<subPathName>/".
        var dirSd = ""
        try {
            // 取 SD Card 儲存位置
            dirSd = Environment.getExternalStorageDirectory().path
            Timber.d("ExternalStorageDirectory:$dirSd")
            if (dirSd.trim().isEmpty()) {
                // 直接取SD Card儲存位置失敗，嘗試遍歷取得
                val _dirSd = getSdCardPath()
                if (_dirSd.isNotEmpty()) {
                    dirSd = _dirSd
                    Timber.d("SD Directory:$dirSd")
                }
            }
            if (dirSd.isNotEmpty()) {
                // The trimmed value is used only for the check. The appended slash keeps the
                // folder name from being glued onto the root.
                dirSd = if (dirSd.trim { it <= ' ' }.endsWith("/")) dirSd else "$dirSd/"
                // 建立【主】資料夾
                val subPath = "${dirSd}KingKong"
                val dirFile = File(subPath)
                if (!dirFile.exists()) {
                    Timber.d("getLocalFilePath : directory is not exist = $subPath")
                    // mkdir creates a single level, which is why the main folder must exist before
                    // the subfolder below is created.
                    dirFile.mkdir()
                }
                // 建立【子】資料夾
                val _subPathName = "$subPath/$subPathName"
                val subDirFile = File(_subPathName)
                if (!subDirFile.exists()) {
                    Timber.d("getLocalFilePath : directory is not exist = $_subPathName")
                    subDirFile.mkdir()
                } else {
                    Timber.i(
                        "getLocalFilePath : directory is exist = $_subPathName"
                    )
                }
                // The path is returned whether or not the mkdir calls above succeeded, because
                // neither result is checked.
                dirSd = "$_subPathName/"
            }
        } catch (e: Exception) {
            // Any exception, such as a SecurityException from storage access, discards the partly
            // built path.
            dirSd = ""
        }
        Timber.d("getLocalFilePath:$dirSd")
        return dirSd
    }


    /**
     * 取得 SD Card 儲存位置
     */
    private fun getSdCardPath(): String {
        // Runs `cat /proc/mounts` and looks for a mount line that contains both "sdcard" and
        // ".android_secure". It takes the second space-separated field, the mount point, and
        // removes "/.android_secure" from it. For example, "/dev/x /mnt/sdcard/.android_secure
        // tmpfs rw 0 0" becomes "/mnt/sdcard". It returns "" if no line matches or an exception
        // occurs.
        var dir = ""
        val runtime = Runtime.getRuntime()
        var inputStream: InputStream? = null
        var bufferedReader: BufferedReader? = null
        try {
            val process = runtime.exec("cat /proc/mounts")
            inputStream = BufferedInputStream(
                process.inputStream
            )
            bufferedReader = BufferedReader(
                InputStreamReader(inputStream)
            )
            while (true) {
                val lineLast = bufferedReader.readLine()
                Timber.d(lineLast)
                if (lineLast.contains("sdcard") && lineLast.contains(".android_secure")) {
                    val strArray: Array<String> =
                        lineLast.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Requiring at least five fields skips truncated lines before index 1 is read.
                    if (strArray.size >= 5) {
                        dir = strArray[1].replace("/.android_secure", "")
                        Timber.d("SD StorageDirectory:$dir")
                        break
                    }
                }
                if (process.waitFor() != 0 && process.exitValue() == 1) {
                    Timber.e("Command execute failed!")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Each close has its own try, so a failure closing the first stream still lets the
            // second be closed.
            try {
                inputStream?.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            try {
                bufferedReader?.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }
        return dir
    }

    /**
     * 將時間轉換為指定格式字串
     *
     * @param dateTime 時間
     * @param pattern  時間格式
     * @return 傳回對應格式的字串
     */
    private fun formatDate(dateTime: Long, pattern: String): String {
        // A new SimpleDateFormat is built on every call because instances are not thread-safe. It
        // uses the default locale and time zone.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(
            Date(dateTime)
        )
    }

    /**
     * Verifies the MD5 digest of a given file.
     *
     * @param md5        the String digest to match with
     * @param updateFile the System file which has to be updated
     * @return true if MD5 verification has succeeded, false otherwise
     */
    @JvmStatic
    @Throws(IOException::class)
    fun verifyMd5(md5: String, updateFile: File?): Boolean {
        // Returns false without touching the file. An IOException thrown while reading the file
        // propagates to the caller.
        if (md5.isEmpty() || updateFile == null) {
            Timber.e("MD5 string empty or updateFile null")
            return false
        }
        val calculatedDigest = computeMd5(updateFile)
        if (calculatedDigest == null) {
            Timber.e("calculatedDigest null")
            return false
        }
        Timber.d("file digest: $calculatedDigest")
        Timber.d("Provided digest: $md5")
        // The comparison ignores case, so an uppercase hex digest matches the lowercase one
        // produced by computeMd5.
        return calculatedDigest.equals(md5, ignoreCase = true)
    }

    /**
     * Reads the file and calculates the MD5 digest
     *
     * @param updateFile the file to read
     * @return the MD5 digest, as a String
     */
    @Throws(IOException::class)
    private fun computeMd5(updateFile: File): String? {
        // Returns null when MD5 is unavailable or the file cannot be opened. Read errors inside
        // the loop propagate as IOException.
        val digest: MessageDigest
        try {
            digest = MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            Timber.e("Exception while getting digest: $e")
            return null
        }
        val `is`: InputStream
        try {
            `is` = updateFile.inputStream()
        } catch (e: FileNotFoundException) {
            Timber.e("Exception while getting FileInputStream: $e")
            return null
        }

        // use closes the stream even if read throws partway through the file.
        `is`.use {
            val buffer = ByteArray(8192)
            var read = 0
            while (true) {
                read = `is`.read(buffer)
                if (read == -1) {
                    break
                }
                digest.update(buffer, 0, read)
            }
        }
        val md5sum: ByteArray = digest.digest()
        // Signum 1 treats the 16 bytes as a positive magnitude, so the hex output never has a
        // minus sign.
        val bigInt = BigInteger(1, md5sum)
        // toString drops leading zeros. For example, a digest whose first byte is 0x0f gives 31
        // digits, and the padding below restores all 32.
        val output: String = bigInt.toString(16)
        // Fill to 32 chars
        return String.format("%32s", output).replace(' ', '0')
    }

    /**
     * Writes out the response body to the given file path
     *
     * @param body     the response body holding the file to write
     * @param filePath the file path
     * @param isInterrupted the flag indicating if the entire process is interrupted
     * @return true is the file has been successfully written
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun saveResponseBody(
        body: ResponseBody,
        filePath: String,
        isInterrupted: () -> Boolean
    ): Boolean {
        // Copies the body stream to filePath in 8192-byte chunks, overwriting any existing file.
        // It returns true only if the end of the stream was reached and isInterrupted() is still
        // false afterwards. Failures during the copy are swallowed and return false, and the
        // partly written file is left in place.
        val BUFFER = 8192
        val data = ByteArray(BUFFER)
        var count: Int = 0
        var total: Int = 0
        // contentLength is -1 when the size is unknown, which is why progress is logged only when
        // fileSize > 0.
        val fileSize = body.contentLength()
        val inputStream = body.byteStream()
        // If the file cannot be opened, the body is closed and the FileNotFoundException is
        // rethrown. This is the only exception that leaves the method.
        val output: OutputStream = try {
            FileOutputStream(File(filePath))
        } catch (ex: FileNotFoundException) {
            try {
                body.close()
            } catch (closeEx: Exception) {
            }
            throw ex
        }
        Timber.d("file totalBytes = $fileSize")
        var success = false
        try {
            running@ do {
                when {
                    isInterrupted() -> {
                        Timber.d("file saving is interrupted")
                        break@running
                    }
                    inputStream.read(data).also { count = it } == -1 -> {
                        break@running
                    }
                    // Checking again after the blocking read means a cancel that arrives during
                    // the read drops that chunk instead of writing it.
                    isInterrupted() -> {
                        Timber.d("file saving is interrupted")
                        break@running
                    }
                    else -> {
                        output.write(data, 0, count)
                        total += count
                        if (fileSize > 0) {
                            // For example, 4096 bytes of a 16384-byte body logs "progress = 0.25,
                            // 4096/16384".
                            Timber.d("progress = " + total.toFloat() / fileSize + ", $total/$fileSize")
                        }
                    }
                }
            } while (true)
            // The callback is evaluated again here, so a break caused by interruption gives false.
            // An exception thrown in the loop skips this line and also leaves false.
            success = !isInterrupted()
        } catch (ex: Exception) {
        } finally {
            // Each close is guarded separately, so one failure cannot stop the others from
            // running.
            try {
                body.close()
            } catch (ex: Exception) {
            }
            try {
                output.close()
            } catch (ex: Exception) {
            }
            try {
                inputStream.close()
            } catch (ex: Exception) {
            }
        }
        return success
    }
}
