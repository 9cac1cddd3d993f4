/*
 * Drives the photo chooser screen. It asks the model for permissions, reads back stored URIs and
 * validates what the gallery or camera returned. Every Rx subscription is added to the disposables
 * of AutoDisposeViewModel and observed on the main thread, so the consumer objects can set
 * LiveData values directly. Results leave through four read-only LiveData, each backed by an
 * internal mutable field that the consumers, which receive this view model, can reach. The camera
 * path works only after createCropPhotoUri has been called on the model; otherwise noPhoto is set.
 */
package com.zenlalia.android.ui.photo.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlalia.android.ui.photo.model.PhotoChooserModel
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class PhotoChooserViewModel(internal val model: PhotoChooserModel) : AutoDisposeViewModel() {

    internal val loadingData = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingData

    internal val photoUriData = MutableLiveData<Uri>()
    val photoUri: LiveData<Uri> = photoUriData

    internal val photoPairData = MutableLiveData<Pair<Uri, Uri>>()
    val photoPair: LiveData<Pair<Uri, Uri>> = photoPairData

    internal val noPhotoData = MutableLiveData<Boolean>()
    val noPhoto: LiveData<Boolean> = noPhotoData

    fun observeGalleryPermission() {
        disposables.add(model.observeGalleryPermission()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GalleryPermissionConsumer<Any>(this), PreparePhotoErrorConsumer.INSTANCE))
    }

    fun observeCameraPermission() {
        disposables.add(model.observeCameraPermission()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PhotoPermissionConsumer<Any>(this), PreparePhotoErrorFallbackConsumer.INSTANCE))
    }

    fun getClipPhotoUri(): Uri? {
        // Null until the model's createClipPhotoUri has run.
        return model.clipPhotoUri
    }

    fun handleGalleryResult(resultUri: Uri?) {
        if (resultUri != null) {
            // A gallery result is passed as not direct, so the validator maps it to a file URI
            // first.
            validatePhotoUri(resultUri, false)
        } else {
            // A cancelled pick with no URI is reported as noPhoto true, and no validation runs.
            noPhotoData.setValue(true)
        }
    }

    fun handleCameraResult() {
        // The camera writes to the URI made earlier by createCropPhotoUri, so no result URI is
        // passed in here.
        val cropUri = model.cropPhotoUri
        if (cropUri != null) {
            Timber.d("handleCameraPhotoResult = $cropUri")
            validatePhotoUri(cropUri, true)
        } else {
            noPhotoData.setValue(true)
        }
    }

    private fun validatePhotoUri(uri: Uri, isDirectUri: Boolean) {
        Timber.d("validatePhotoUri = $uri")
        disposables.add(model.validatePhotoUri(uri, isDirectUri)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EditPhotoResultConsumer<Any>(this, uri),
                        GalleryPhotoResultErrorConsumer<Any>(this)))
    }

}
