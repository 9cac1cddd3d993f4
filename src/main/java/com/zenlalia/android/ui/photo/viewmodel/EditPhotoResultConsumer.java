package com.zenlalia.android.ui.photo.viewmodel;

import android.net.Uri;

import com.zenlalia.android.ui.edit.data.EditPhotoResult;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

import timber.log.Timber;

/**
 * uri is kept so it can be paired with a newly created clip photo URI when the edit succeeds.
 */
final class EditPhotoResultConsumer<T> implements Consumer<EditPhotoResult> {
    final Uri uri;

    final PhotoChooserViewModel viewModel;

    EditPhotoResultConsumer(PhotoChooserViewModel photoChooserViewModel, Uri uri) {
        this.viewModel = photoChooserViewModel;
        this.uri = uri;
    }

    @Override
    public final void accept(EditPhotoResult editPhotoResult) {
        if (editPhotoResult instanceof EditPhotoResult.RESULT_OK) {
            Uri clipPhotoUri = this.viewModel.getModel$app_productionRelease().createClipPhotoUri();
            // Pair order is the stored uri first and the new clip URI second.
            this.viewModel.getPhotoPairData$app_productionRelease().setValue(new Pair(this.uri, clipPhotoUri));
        } else if (editPhotoResult instanceof EditPhotoResult.PHOTO_NOT_SUPPORT) {
            Timber.d("PHOTO_NOT_SUPPORT", new Object[0]);
            this.viewModel.getNoPhotoData$app_productionRelease().setValue(true);
        } else if (editPhotoResult instanceof EditPhotoResult.PHOTO_SIZE_NOT_MEET) {
            Timber.d("PHOTO_SIZE_NOT_MEET", new Object[0]);
            this.viewModel.getNoPhotoData$app_productionRelease().setValue(true);
        }
    }
}
