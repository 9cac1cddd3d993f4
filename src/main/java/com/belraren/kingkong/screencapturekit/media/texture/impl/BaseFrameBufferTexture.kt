/*
 * Abstract texture base that passes its texture-id array to BaseTexture and sets the name label.
 */
package com.belraren.kingkong.screencapturekit.media.texture.impl

abstract class BaseFrameBufferTexture(width: Int, height: Int, textureId: IntArray) : BaseTexture(textureId) {
    init {
        name = "BaseFrameBufferTexture"
    }
}
