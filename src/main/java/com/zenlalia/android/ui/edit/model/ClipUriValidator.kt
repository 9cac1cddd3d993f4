/*
 * Checks a cropped-photo uri when subscribed: if the file is available it logs its path and size,
 * downsamples it, logs again and emits true. Otherwise it emits an error. The downsampled bitmap
 * is only logged, so success says only that the file passed the check.
 */
package com.zenlalia.android.ui.edit.model

import android.net.Uri
import androidx.core.net.toFile
import com.zenlalia.android.utils.BitmapUtils
import com.zenlalia.android.utils.PictureSelectUtils
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import timber.log.Timber

class ClipUriValidator(private val model: EditProfileModelImpl, private val clipUri: Uri?)
    : SingleOnSubscribe<Boolean> {

    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        if (PictureSelectUtils.isFileAvailable(model.context, clipUri)) {

            // Throws NullPointerException if clipUri is null when this line runs.
            val clipPhotoUri = clipUri!!

            // toFile throws IllegalArgumentException for a uri whose scheme is not file.
            val clipPhotoPath = clipPhotoUri.toFile().absolutePath
            Timber.d("clipPhotoUri path = ${clipPhotoPath}, " +
                    "size = ${BitmapUtils.getImageSize(clipPhotoPath)}")

            val resizedBitmap = BitmapUtils.downsampleImage(clipPhotoPath);

            Timber.d("resized = ${resizedBitmap}, " +
                    "size = ${BitmapUtils.getImageSize(clipPhotoPath)}")

            emitter.onSuccess(true)
        } else {
            // An unavailable file ends the Single in error instead of emitting false.
            emitter.onError(RuntimeException("clip uri not valid"))
        }
    }

}
