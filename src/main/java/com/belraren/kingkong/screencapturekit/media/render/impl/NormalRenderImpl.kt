/*
 * Render that also listens for FpsMeasurer updates and SurfacePixelsReader reads. onPixelsRead
 * gets the bytes of each frame that is read.
 */
package com.belraren.kingkong.screencapturekit.media.render.impl

import com.belraren.kingkong.screencapturekit.media.glutils.SurfacePixelsReader
import com.belraren.kingkong.screencapturekit.media.render.Render
import com.belraren.kingkong.screencapturekit.utils.FpsMeasurer

class NormalRenderImpl : Render, FpsMeasurer.OnUpdateListener, SurfacePixelsReader.OnReadListener {

    override fun onPixelsRead(data: ByteArray) {
    }
}
