/*
 * Concrete EglInputSurface subclass, tied to an Android Surface through its parent, adding no
 * members.
 */
package com.belraren.kingkong.screencapturekit.media.egl

class CodecEglSurface : EglInputSurface() {

    companion object {
    }
}
