/*
 * The edit-profile screen's data operations: photo upload, reading the cached user, and updates to
 * head image and gender, each as a Single.
 */
package com.zenlalia.android.ui.edit.model

import android.net.Uri
import com.zenlalia.android.api.response.dto.UserMeData
import io.reactivex.Single

interface EditProfileModel {

    fun uploadPendingImage(clipPhotoUri: Uri?): Single<String>

    fun getUserMe(): Single<UserMeData>

    fun updatePhotoUrl(photoUrl: String) : Single<String>

    fun updateGender(gender: Int): Single<Int>

    fun validateClipUri(clipPhotoUri: Uri?): Single<Boolean>

}
