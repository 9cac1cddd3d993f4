/*
 * Concrete EglOutputSurface subclass, tied to SurfaceTexture through its parent, adding no
 * members.
 */
package com.belraren.kingkong.screencapturekit.media.egl

class ScreenEglSurface : EglOutputSurface() {

    companion object {
    }
}
