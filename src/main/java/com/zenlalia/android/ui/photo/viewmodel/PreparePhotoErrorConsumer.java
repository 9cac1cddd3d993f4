/*
 * Logs an error raised while preparing a photo from the gallery and takes no other action.
 */
package com.zenlalia.android.ui.photo.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class PreparePhotoErrorConsumer<T> implements Consumer<Throwable> {
    /**
     * Stateless, so one shared instance serves every subscription.
     */
    public static final PreparePhotoErrorConsumer INSTANCE = new PreparePhotoErrorConsumer();

    PreparePhotoErrorConsumer() {
    }

    @Override
    public final void accept(Throwable error) {
        Timber.e("error preparePhotoFromGallery " + error, new Object[0]);
    }
}
