package com.belraren.kingkong.screencapturekit.media.texture.impl

import com.belraren.kingkong.screencapturekit.media.texture.Texture

/**
 * Base of the kit's textures: the GL texture ids it owns and a name that subclasses set.
 */
abstract class BaseTexture(val textureId: IntArray) : Texture {
    var name: String = "BaseTexture"
}
