/*
 * Starts cropping whenever a Uri pair is observed; the first Uri is the source photo, the second
 * is where the crop goes, with request code 258.
 */
package com.zenlalia.android.ui.edit

import android.net.Uri
import androidx.lifecycle.Observer
import com.zenlalia.android.R
import com.zenlalia.android.utils.CropPicUtils
import com.zenlalia.android.utils.extension.showToast
import timber.log.Timber

internal class ClipPhotoObserver(val fragment: EditProfileFragment) : Observer<Pair<Uri,Uri>> {
    override fun onChanged(uriPair: Pair<Uri,Uri>) {
        val (photoUri, clipUri) = uriPair
        Timber.d("goClipPhoto, photoUri = $photoUri, clipUri = $clipUri")
        // A false return means no crop screen was opened, so the user only gets an
        // unsupported-photo toast.
        if (!CropPicUtils.startCrop(fragment, photoUri, clipUri, false, 258)) {
            fragment. activity?.showToast(R.string.edit_photo_not_support)
        }    }

}
