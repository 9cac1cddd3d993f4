/*
 * Resize presets for the image loaders. The avatar, tiny and thumbnail sizes scale with screen
 * density through dpToPx, and the others are raw pixels.
 */
package com.zenlalia.android.utils.extension

import com.facebook.imagepipeline.common.ResizeOptions

object ImageResizeOptions {
    val avatarSize = ResizeOptions(40.dpToPx(), 40.dpToPx())
    val largeSize = ResizeOptions(1600, 900)
    val smallSize = ResizeOptions(650, 350)
    val bigSize = ResizeOptions(1300, 700)
    val tinySize = ResizeOptions(36.dpToPx(), 36.dpToPx())
    val thumbnailSize = ResizeOptions(96.dpToPx(), 96.dpToPx())
}
