/*
 * Abstract EglSurface fixed to android.view.Surface; CodecEglSurface extends it.
 */
package com.belraren.kingkong.screencapturekit.media.egl

import android.view.Surface

abstract class EglInputSurface: EglSurface<Surface>() {

}
