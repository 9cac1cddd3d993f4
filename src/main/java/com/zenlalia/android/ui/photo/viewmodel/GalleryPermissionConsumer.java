package com.zenlalia.android.ui.photo.viewmodel;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Handles the gallery permission result. Both permission.granted and permission.c are logged, but only
 * permission.granted picks the branch.
 */
final class GalleryPermissionConsumer<T> implements Consumer<Permission> {
    final PhotoChooserViewModel viewModel;

    GalleryPermissionConsumer(PhotoChooserViewModel photoChooserViewModel) {
        this.viewModel = photoChooserViewModel;
    }

    @Override
    public final void accept(Permission permission) {
        Timber.d(new StringBuilder("perm granted=").append(permission.granted).append(", should dialog=").append(permission.shouldShowRequestPermissionRationale).toString(), new Object[0]);
        if (permission.granted) {
            // When permission.granted is true, the model creates a crop photo URI for the crop photo
            // data. The return skips the no-photo signal.
            this.viewModel.getPhotoUriData$app_productionRelease().setValue(this.viewModel.getModel$app_productionRelease().createCropPhotoUri());
            return;
        }
        this.viewModel.getNoPhotoData$app_productionRelease().setValue(true);
    }
}
