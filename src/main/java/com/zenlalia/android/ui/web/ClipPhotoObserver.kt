/*
 * Starts a crop of a chosen photo whenever an observed value arrives; the value must be a Pair of
 * the source photo Uri and the Uri the cropped image goes to. Request code 258 is read back in
 * WebBrowserActivity.onActivityResult, and a toast appears instead when CropPicUtils.startCrop
 * returns false.
 */
package com.zenlalia.android.ui.web

import android.net.Uri
import androidx.lifecycle.Observer

import com.zenlalia.android.R
import com.zenlalia.android.utils.CropPicUtils
import com.zenlalia.android.utils.extension.showToastRes

import timber.log.Timber

class ClipPhotoObserver<T>(val activity: WebBrowserActivity) : Observer<T> {
    override fun onChanged(it: T) {
        val output = it as Pair<*, *>
        val photoUri = output.first as Uri
        val outputUri = output.second as Uri
        Timber.d("goClipPhoto, photoUri = $photoUri, clipUri = $outputUri")
        if (!CropPicUtils.startCrop(
                activity,
                photoUri,
                outputUri,
                true,
                258
            )
        ) {
            showToastRes(activity, R.string.edit_photo_not_support)
        }
    }

}
