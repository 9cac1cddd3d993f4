/*
 * Implements the photo chooser model on top of a permission helper and two picture utility
 * singletons. The profile id is read once from the user store at construction and names each new
 * clip URI. When no user or id is stored, a fixed string is used instead. Both create methods
 * store the URI they return, so the view model can read it back after an external screen returns.
 * Validation is handed to PhotoUriValidator, which reaches the context through the internal
 * property.
 */
package com.zenlalia.android.ui.photo.model

import android.content.Context
import android.net.Uri
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.ui.edit.data.EditPhotoResult
import com.zenlalia.android.utils.CropPicUtils
import com.zenlalia.android.utils.PictureSelectUtils
import com.zenlalia.android.utils.permission.PermissionHelper
import com.tbruyelle.rxpermissions2.Permission
import io.reactivex.Observable
import io.reactivex.Single

class PhotoChooserModelImpl(internal val context: Context,
                            private val permHelper: PermissionHelper,
                            userMeStore: UserMeStore) : PhotoChooserModel {

    private var pfid: String?
    override var cropPhotoUri: Uri? = null
        private set
    override var clipPhotoUri: Uri? = null
        private set

    init {
        // Read only once, so a user change after construction does not rename later URIs.
        pfid = userMeStore.get()?.pfid?.toString()
    }

    override fun observeGalleryPermission(): Observable<Permission> {
        return permHelper.requestCameraAndStoragePermissions()
    }

    override fun observeCameraPermission(): Observable<Permission> {
        return permHelper.requestStoragePermissions()
    }

    override fun createCropPhotoUri(): Uri {
        val clipUri = PictureSelectUtils.instance.createClipUri(pfid ?: "sampleapp")!!
        val cropUri = CropPicUtils.instance.getFileUri(context, clipUri)
        // Capture permissions are granted on the file URI before it is stored and handed out.
        CropPicUtils.instance.grantCapturePermissions(context, cropUri)
        cropPhotoUri = cropUri
        return cropPhotoUri!!
    }

    override fun createClipPhotoUri(): Uri {
        val clipUri = PictureSelectUtils.instance.createClipUri(pfid ?: "sampleapp")!!
        clipPhotoUri = clipUri
        return clipUri
    }

    override fun validatePhotoUri(photoUri: Uri, isDirectUri: Boolean): Single<EditPhotoResult> {
        // Single.create runs the validator on each subscription, so nothing is checked until the
        // view model subscribes.
        return Single.create(PhotoUriValidator(this, photoUri, isDirectUri))
    }

    companion object

}
