/*
 * Checks a picked photo when its Single is subscribed. For the checks it makes, it reports a
 * result code through onSuccess instead of an error. A URI that is not direct is first mapped to a
 * file URI through the owner's context. An unreadable file gives PHOTO_NOT_SUPPORT, an image that
 * is too small gives PHOTO_SIZE_NOT_MEET, and anything else gives RESULT_OK.
 */
package com.zenlalia.android.ui.photo.model

import android.net.Uri
import com.zenlalia.android.ui.edit.data.EditPhotoResult
import com.zenlalia.android.utils.CropPicUtils
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import timber.log.Timber

internal class PhotoUriValidator(private val owner: PhotoChooserModelImpl,
                                 private val photoUri: Uri,
                                 private val isDirectUri: Boolean)
    : SingleOnSubscribe<EditPhotoResult> {

    override fun subscribe(emitter: SingleEmitter<EditPhotoResult>) {
        // Skips all work if the subscriber was disposed before subscription ran.
        if (emitter.isDisposed) return
        Timber.d("model validatePhotoUri photoUri = $photoUri")
        val photoFileUri: Uri?
        if (isDirectUri) {
            photoFileUri = photoUri
        } else {
            photoFileUri = CropPicUtils.instance.getFileUri(owner.context, photoUri)
        }
        Timber.d("model validatePhotoUri photoFileUri = $photoFileUri")
        // Readability is checked first, so the size check only runs on a file that can be opened.
        if (!CropPicUtils.instance.isUriReadable(owner.context, photoFileUri)) {
            emitter.onSuccess(EditPhotoResult.PHOTO_NOT_SUPPORT)
            return
        }

        if (!CropPicUtils.instance.isImageLargeEnough(owner.context, photoFileUri)) {
            emitter.onSuccess(EditPhotoResult.PHOTO_SIZE_NOT_MEET)
            return
        }

        emitter.onSuccess(EditPhotoResult.RESULT_OK)
    }
}
