package com.zenlalia.android.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

class CropPicUtils {

    /**
     * A file: uri is handed out through the app's file provider so other apps can write to it;
     * any other uri is returned as is.
     */
    fun getFileUri(context: Context, uri: Uri): Uri {
        val path = uri.path
        return if (uri.scheme == "file" && path != null) {
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
        } else {
            uri
        }
    }

    fun isUriReadable(context: Context, uri: Uri?): Boolean {
        return PictureSelectUtils.isFileAvailable(context, uri)
    }

    /** True when the image is at least MIN_IMAGE_SIZE pixels on each side. */
    fun isImageLargeEnough(context: Context, uri: Uri?): Boolean {
        if (uri == null) return false
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, options)
        }
        return options.outWidth >= MIN_IMAGE_SIZE && options.outHeight >= MIN_IMAGE_SIZE
    }

    /** Lets every camera app write the captured photo to uri. */
    fun grantCapturePermissions(context: Context, uri: Uri) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            .forEach {
                context.grantUriPermission(
                    it.activityInfo.packageName, uri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
    }

    /**
     * Builds the system crop intent for photoUri, writing to clipUri. Without freeCrop the crop is
     * square. Null when no app can crop.
     */
    private fun createCropIntent(context: Context, photoUri: Uri, clipUri: Uri, freeCrop: Boolean): Intent? {
        val intent = Intent("com.android.camera.action.CROP").apply {
            setDataAndType(photoUri, "image/*")
            putExtra("crop", "true")
            if (!freeCrop) {
                putExtra("aspectX", 1)
                putExtra("aspectY", 1)
            }
            putExtra("scale", true)
            putExtra("return-data", false)
            putExtra(MediaStore.EXTRA_OUTPUT, clipUri)
            putExtra("outputFormat", "JPEG")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        return if (intent.resolveActivity(context.packageManager) != null) intent else null
    }

    companion object {
        private const val MIN_IMAGE_SIZE = 100

        val instance = CropPicUtils()

        /** Starts cropping for a result with requestCode; false when no app can crop. */
        fun startCrop(fragment: Fragment, photoUri: Uri, clipUri: Uri, freeCrop: Boolean, requestCode: Int): Boolean {
            val context = fragment.context ?: return false
            val intent = instance.createCropIntent(context, photoUri, clipUri, freeCrop) ?: return false
            fragment.startActivityForResult(intent, requestCode)
            return true
        }

        fun startCrop(activity: Activity, photoUri: Uri, clipUri: Uri, freeCrop: Boolean, requestCode: Int): Boolean {
            val intent = instance.createCropIntent(activity, photoUri, clipUri, freeCrop) ?: return false
            activity.startActivityForResult(intent, requestCode)
            return true
        }
    }
}
