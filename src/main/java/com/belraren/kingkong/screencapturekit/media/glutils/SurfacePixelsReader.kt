/*
 * Receives ImageReader frame callbacks, copies the first plane into a reusable byte array through
 * native code while dropping row padding, and passes that array to an OnReadListener. Nothing is
 * copied unless both the array and the listener are set.
 */
package com.belraren.kingkong.screencapturekit.media.glutils

import android.media.ImageReader
import android.util.Log

class SurfacePixelsReader : ImageReader.OnImageAvailableListener {

    private var width = 0
    private var row = 0
    private var pixels: ByteArray? = null
    private var listener: OnReadListener? = null

    override fun onImageAvailable(reader: ImageReader) {
        Log.e("SurfacePixelsReader", "read")
        val image = reader.acquireNextImage()
        val planes = image.planes
        val imageWidth = image.width
        val rowStride = planes[0].rowStride
        // Bytes past the visible pixels in each row, e.g. rowStride 2944 minus 4 × 720 gives 64.
        val padding = rowStride - (planes[0].pixelStride * imageWidth)
        val buffer = planes[0].buffer
        if (pixels != null && listener != null) {
            GLHelper.copyToByteArray(buffer, pixels!!, row, width * 4, padding)
            listener?.onPixelsRead(pixels!!)
        }
        // Closed on every path so the reader can hand out later frames.
        image.close()
    }

    /**
     * 读取像素点回调
     */
    interface OnReadListener {
        fun onPixelsRead(pixels: ByteArray)
    }

    companion object {

    }
}
