/*
 * Enumerates the two photo sources; the index is a constructor argument only and is not kept.
 */
package com.zenlalia.android.ui.photo.model

enum class PhotoChooserType(index: Int) {
    GALLERY(0),
    CAMERA(1),
}
