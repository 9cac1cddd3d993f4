package com.zenlalia.android.ui.photo.viewmodel;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Photo permission result. permission.granted selects either the loading data or the no-photo data, and
 * each receives true. permission.c is only logged.
 */
final class PhotoPermissionConsumer<T> implements Consumer<Permission> {
    final PhotoChooserViewModel viewModel;

    PhotoPermissionConsumer(PhotoChooserViewModel photoChooserViewModel) {
        this.viewModel = photoChooserViewModel;
    }

    @Override
    public final void accept(Permission permission) {
        Timber.d(new StringBuilder("perm granted=").append(permission.granted).append(", should dialog=").append(permission.shouldShowRequestPermissionRationale).toString(), new Object[0]);
        if (permission.granted) {
            this.viewModel.getLoadingData$app_productionRelease().setValue(true);
        } else {
            this.viewModel.getNoPhotoData$app_productionRelease().setValue(true);
        }
    }
}
