/*
 * Abstract EglSurface fixed to SurfaceTexture; CameraEglSurface and ScreenEglSurface extend it.
 */
package com.belraren.kingkong.screencapturekit.media.egl

import android.graphics.SurfaceTexture

abstract class EglOutputSurface : EglSurface<SurfaceTexture>() {



}
