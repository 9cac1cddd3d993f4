/*
 * Implements the edit-profile operations over the user cache and the app API. A photo upload first
 * asks the API for upload details, then hands the file to UploadFileMapper for the raw PUT. Photo
 * and gender updates send an UpdateUserRequest and, on success, write the new value into the
 * cached user through the mappers, which read this class's fields. Clip validation runs
 * ClipUriValidator on subscription.
 */
package com.zenlalia.android.ui.edit.model

import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.request.UpdateUserRequest
import com.zenlalia.android.api.request.UploadRequest
import com.zenlalia.android.api.response.dto.UserMeData
import com.zenlalia.android.repository.UserMeStore
import io.reactivex.Single
import java.io.File
import timber.log.Timber

class EditProfileModelImpl(
        internal val context: Context,
        internal val userMeStore: UserMeStore,
        internal val appApi: AppApi) : EditProfileModel {

    // Set from the user data emitted by getUserMe()
    internal var pfId: String? = null

    override fun uploadPendingImage(clipPhotoUri: Uri?): Single<String> {
        if (clipPhotoUri != null) {
            // toFile runs when this method is called, so a non-file uri throws here rather than
            // failing the returned Single.
            val clipPhotoFile: File = clipPhotoUri.toFile()
            Timber.d("uploadPendingImage file = $clipPhotoFile, size = ${clipPhotoFile.length()}")
            val filename = clipPhotoFile.name
            val request = UploadRequest(filename)
            return appApi
                    .uploadToS3(request)
                    .flatMap(UploadFileMapper(this, clipPhotoFile))
        }

        // A null uri yields a failed Single, so no request is sent.
        return Single.error(RuntimeException("clipPhotoUri null"))
    }

    override fun getUserMe(): Single<UserMeData> {
        // The store is read when this method is called, not on subscription, so a null cached user
        // throws directly from here instead of through the Single.
        return Single.just(userMeStore.get()!!)
                .doOnSuccess(PfidSaveConsumer<Any>(this))
    }

    override fun updatePhotoUrl(photoUrl: String): Single<String> {
        val request = UpdateUserRequest(headimg_url = photoUrl)
        // The cached user changes only after the API call succeeds, so a failed request leaves the
        // store untouched.
        return appApi.updateUserInfo(request)
            .map(PhotoUrlUpdateMapper(this, photoUrl))
            .doOnSuccess(UserMeChangedStringConsumer.INSTANCE)
    }

    override fun updateGender(gender: Int): Single<Int> {
        val request = UpdateUserRequest(sex = gender)
        return appApi.updateUserInfo(request)
                .map(GenderUpdateMapper(this, gender))
                .doOnSuccess(UserMeChangedIntConsumer.INSTANCE)
    }

    override fun validateClipUri(clipPhotoUri: Uri?): Single<Boolean> {
        val validator = ClipUriValidator(this, clipPhotoUri)
        // Single.create defers the check until subscription and runs it on the subscribing thread.
        return Single.create(validator)
    }



}
