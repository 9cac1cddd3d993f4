/*
 * When handling a gallery photo result fails, logs the error, prints its stack trace and signals
 * the view model that no photo is available.
 */
package com.zenlalia.android.ui.photo.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class GalleryPhotoResultErrorConsumer<T> implements Consumer<Throwable> {
    final PhotoChooserViewModel viewModel;

    GalleryPhotoResultErrorConsumer(PhotoChooserViewModel photoChooserViewModel) {
        this.viewModel = photoChooserViewModel;
    }

    @Override
    public final void accept(Throwable error) {
        Timber.e("error handleGalleryPhotoResult = " + error, new Object[0]);
        error.printStackTrace();
        // Setting true on the no-photo data is the only state change, whatever the error type.
        this.viewModel.getNoPhotoData$app_productionRelease().setValue(true);
    }
}
