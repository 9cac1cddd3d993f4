/*
 * Launches the system camera whenever an observed value arrives, treating that value as the Uri
 * the photo must be written to and granting the camera app read and write access to it. The
 * request code 257 is what WebBrowserActivity.onActivityResult routes to handleCameraResult.
 */
package com.zenlalia.android.ui.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.Observer

import timber.log.Timber

class CameraCaptureObserver<T>(val activity: WebBrowserActivity) : Observer<T> {
    override fun onChanged(it: T) {
        val outputUri = it as Uri
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(MediaStore.EXTRA_OUTPUT,outputUri)
        }.let {
            Timber.d("goCameraCapture - outputUri = $outputUri")
            (activity as Activity).startActivityForResult(
                it,
                257
            )
        }
    }

}
