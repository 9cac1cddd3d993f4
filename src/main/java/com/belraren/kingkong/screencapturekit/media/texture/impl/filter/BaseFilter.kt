/*
 * Abstract base for filters: a framebuffer texture that also implements IParams. Its companion
 * holds TEXTURE_NO_ROTATION, four (s,t) corner pairs that cover the full 0..1 range. Both
 * constructors set the name. The no-argument constructor uses size 0×0 and a one-slot texture-id
 * array.
 */
package com.belraren.kingkong.screencapturekit.media.texture.impl.filter

import com.belraren.kingkong.screencapturekit.media.texture.IParams
import com.belraren.kingkong.screencapturekit.media.texture.impl.BaseFrameBufferTexture

abstract class BaseFilter : BaseFrameBufferTexture, IParams {
    companion object {
        val TEXTURE_NO_ROTATION = floatArrayOf(
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f)
    }

    constructor() : super(0, 0, IntArray(1)) {
        name = "BaseFilter"
    }

    constructor(width: Int, height: Int, textureId: IntArray): super(width, height, textureId) {
        name = "BaseFilter"
    }
}
