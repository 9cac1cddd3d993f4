/*
 * Declares the Texture interface for the media texture package.
 */
package com.belraren.kingkong.screencapturekit.media.texture

interface Texture {
}
