/*
 * Closed set of photo edit outcomes: success, unsupported photo, or size not met.
 */
package com.zenlalia.android.ui.edit.data

sealed class EditPhotoResult {
    object RESULT_OK: EditPhotoResult()
    object PHOTO_NOT_SUPPORT: EditPhotoResult()
    object PHOTO_SIZE_NOT_MEET: EditPhotoResult()
}
