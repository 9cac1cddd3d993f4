/*
 * Contract for the photo chooser's data layer. It covers permission requests as Rx streams,
 * creation of target URIs whose latest value is kept in properties, and a deferred check of a
 * picked photo.
 */
package com.zenlalia.android.ui.photo.model

import android.net.Uri
import com.zenlalia.android.ui.edit.data.EditPhotoResult
import com.tbruyelle.rxpermissions2.Permission
import io.reactivex.Observable
import io.reactivex.Single

interface PhotoChooserModel {

    fun observeGalleryPermission(): Observable<Permission>

    fun observeCameraPermission(): Observable<Permission>

    fun createCropPhotoUri(): Uri

    /**
     * In the implementation this is set only by createCropPhotoUri, so it is null before that
     * call.
     */
    val cropPhotoUri: Uri?

    fun createClipPhotoUri(): Uri

    /**
     * Null until createClipPhotoUri has been called.
     */
    val clipPhotoUri: Uri?

    fun validatePhotoUri(photoUri: Uri, isDirectUri: Boolean): Single<EditPhotoResult>

}
