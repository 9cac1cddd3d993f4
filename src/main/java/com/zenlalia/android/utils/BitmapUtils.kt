/*
 * Works with bitmaps through BitmapFactory and Canvas. It shrinks an image file in place, reads
 * image dimensions without loading pixels, and turns an installed app's icon into a Bitmap.
 * Downsampling first decodes only the bounds, picks a power-of-two sample size from them, decodes
 * at that size and saves a JPEG through a temporary sibling file. Most failures are logged and
 * reported as false or null.
 */
package com.zenlalia.android.utils

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

import timber.log.Timber

object BitmapUtils {
    data class Size(val width: Int, val height: Int)

    /**
     * Default target of 600 by 600 pixels for downsampleImage.
     */
    private val DEFAULT_SIZE = Size(600, 600)

    /**
     * Shrinks the image at imagePath and overwrites that file; returns false when the image
     * cannot be decoded or saved.
     */
    fun downsampleImage(imagePath: String,
                        reqWidth: Int = DEFAULT_SIZE.width,
                        reqHeight: Int = DEFAULT_SIZE.height): Boolean {

        val options = BitmapFactory.Options()
        /**
         * Only the dimensions are read into options at this step; no pixel memory is allocated.
         */
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath, options)
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        /**
         * Example: for a 4000x3000 image and a 600x600 request, the halves are 2000x1500. The loop
         * doubles to 2 (2000>600, 1500>600), then to 4 (1000>600, 750>600), and stops at 500, so
         * the image decodes at 1000x750. Images already within the request keep a sample size of
         * 1.
         */
        if (height > reqHeight || width > reqWidth) {

            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize > reqHeight
                    && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2
            }
        }

        Timber.d("sampleSize = $inSampleSize")

        /**
         * The same options object is reused, now set to decode pixels at the chosen sample size.
         */
        options.inSampleSize = inSampleSize
        options.inJustDecodeBounds = false

        try {
            // A null result, for example from an unreadable file, returns false before any file is
            // written.
            val bitmap: Bitmap = BitmapFactory.decodeFile(imagePath, options) ?: return false
            val isSaved = try {
                // Writes to a sibling file, which replaces the original only after a complete save.
                val tmpFile = File("$imagePath.tmp")
                val out = BufferedOutputStream(FileOutputStream(tmpFile, false))
                // Quality 100 keeps the most detail, so the file shrinks only through the smaller
                // dimensions, and the output is JPEG whatever the source format was.
                val compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
                (compressed && tmpFile.renameTo(File(imagePath))).also { if (!it) tmpFile.delete() }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

            // Frees the pixel memory whether or not the save worked; the bitmap is not used after
            // this.
            bitmap.recycle()
            Timber.d("bitmap saved = $isSaved")
            // Reports success only when the shrunk image was saved.
            return isSaved
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            Timber.e("OutOfMemoryError when down sampling imagePath $imagePath")
        }

        return false
    }

    fun getImageSize(imagePath: String): Size {
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ALPHA_8
        options.inJustDecodeBounds = true
        // Only the bounds are decoded, so the size comes from options and no bitmap is kept.
        BitmapFactory.decodeFile(imagePath, options)
        return Size(options.outWidth, options.outHeight)
    }

    fun getAppIconBitmap(pkgMgr: PackageManager, pkgName: String): Bitmap? {
        try {
            val icon = pkgMgr.getApplicationIcon(pkgName)
            // A bitmap-backed icon returns its own bitmap directly.
            if (icon is BitmapDrawable) {
                return icon.bitmap
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && icon is AdaptiveIconDrawable) {
                val background = icon.background
                val foreground = icon.foreground
                val drawables = if (background == null) arrayOf<Drawable>(foreground)
                                else arrayOf(background, foreground)
                val drawable = LayerDrawable(drawables)
                val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth,
                                                 drawable.intrinsicHeight,
                                                 Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // Bounds must be set before drawing, because a drawable's default bounds are empty
                // and it would draw nothing.
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)

                return bitmap
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // Reached when the package is not found or its icon is neither kind handled above.
        Timber.d("can not get icon's bitmap for $pkgName")

        return null
    }
}
