package com.zenlalia.android.ui.photo.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlalia.android.ui.photo.model.PhotoChooserModel
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class PhotoChooserViewModel(private val model: PhotoChooserModel) : AutoDisposeViewModel() {

    private val loadingData = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingData

    private val photoUriData = MutableLiveData<Uri>()
    val photoUri: LiveData<Uri> = photoUriData

    private val photoPairData = MutableLiveData<Pair<Uri, Uri>>()
    val photoPair: LiveData<Pair<Uri, Uri>> = photoPairData

    private val noPhotoData = MutableLiveData<Boolean>()
    val noPhoto: LiveData<Boolean> = noPhotoData

    /**
     * Results are observed on the main thread, so the consumers can update LiveData there.
     */
    fun observeGalleryPermission() {
        disposables.b(model.observeGalleryPermission()
                .a(AndroidSchedulers.mainThread())
                .subscribe(GalleryPermissionConsumer(this), PreparePhotoErrorConsumer))
    }

    fun observeCameraPermission() {
        disposables.b(model.observeCameraPermission()
                .a(AndroidSchedulers.mainThread())
                .subscribe(PhotoPermissionConsumer(this), PreparePhotoErrorFallbackConsumer))
    }

    fun getGalleryPhotoUri(): Uri? {
        return model.galleryPhotoUri
    }

    /**
     * A null result, for example a cancelled pick, reports no photo.
     */
    fun handleGalleryResult(resultUri: Uri?) {
        if (resultUri != null) {
            // A gallery URI is not direct, so the validator resolves it to a file URI first.
            validatePhotoUri(resultUri, false)
        } else {
            noPhotoData.a(true)
        }
    }

    /**
     * Depends on createCropPhotoUri having run before the camera was opened. Otherwise
     * cropPhotoUri is null and no photo is reported.
     */
    fun handleCameraResult() {
        val cropUri = model.cropPhotoUri
        if (cropUri != null) {
            Timber.d("handleCameraPhotoResult = $cropUri")
            validatePhotoUri(cropUri, true)
        } else {
            noPhotoData.a(true)
        }
    }

    private fun validatePhotoUri(uri: Uri, isDirectUri: Boolean) {
        Timber.d("validatePhotoUri = $uri")
        disposables.b(model.validatePhotoUri(uri, isDirectUri)
                .a(AndroidSchedulers.mainThread())
                .subscribe(EditPhotoResultConsumer(this, uri),
                        GalleryPhotoResultErrorConsumer(this)))
    }

}
