/*
 * Declares Render, the interface that NormalRenderImpl implements.
 */
package com.belraren.kingkong.screencapturekit.media.render

interface Render {
}
