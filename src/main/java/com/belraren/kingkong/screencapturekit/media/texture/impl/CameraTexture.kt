/*
 * CameraTexture builds its base with zero width and height and an empty texture-id array.
 */
package com.belraren.kingkong.screencapturekit.media.texture.impl

class CameraTexture protected constructor() : BaseFrameBufferTexture(0, 0, IntArray(0))
