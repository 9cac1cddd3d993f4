/*
 * Reacts to photo chooser events with one of two behaviours picked by kind. For kind 0 it answers
 * the activity's pending WebView file chooser with no files and shows an error toast. For kind 1
 * it opens the gallery picker with request code 256, which WebBrowserActivity.onActivityResult
 * hands to handleGalleryResult.
 */
package com.zenlalia.android.ui.web

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.lifecycle.Observer

import com.zenlalia.android.R
import com.zenlalia.android.utils.extension.showToastRes

import timber.log.Timber

class PhotoChooserObserver<T>(val kind: Int, val target: Any) : Observer<T> {
    override fun onChanged(it: T) {
        // 0: photo edit failed, 1: open the gallery
        when (kind) {
            0 -> {
                val isError = it as Boolean
                Timber.d("onEditPhotoError")
                (target as WebBrowserActivity).let {
                    // An empty array completes the page's pending file request as a selection with
                    // no files, so the page is not left waiting.
                    it.filePathCallback?.onReceiveValue(arrayOf())
                    showToastRes(target, R.string.photo_chooser_error)
                }
            }
            1 -> {
                val isLoading = it as Boolean
                (target as Activity).let {
                    val i = Intent()
                    i.type = "image/*"
                    i.data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    i.action = Intent.ACTION_PICK
                    it.startActivityForResult(
                        i,
                        256
                    )
                }
            }
            else -> {
                // Any kind other than 0 or 1 throws as soon as a value arrives.
                throw NullPointerException()
            }
        }
    }

}
