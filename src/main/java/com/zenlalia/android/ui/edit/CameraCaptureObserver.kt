/*
 * Launches the system camera whenever a new output Uri is observed, so the photo is written to
 * that Uri and the result returns to the fragment with request code 257.
 */
package com.zenlalia.android.ui.edit

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.Observer
import timber.log.Timber

internal class CameraCaptureObserver( val fragment :EditProfileFragment) : Observer<Uri> {
    override fun onChanged(outputUri: Uri) {
        val intent =
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The read and write grants let the camera app open and write into the output Uri.
        intent.addFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
        Timber.d("goCameraCapture - outputUri = $outputUri")
        fragment.startActivityForResult(intent, 257)
    }

}
