/*
 * Logs an error raised while preparing a photo from the gallery, with the same message and
 * behaviour as the non-fallback consumer.
 */
package com.zenlalia.android.ui.photo.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class PreparePhotoErrorFallbackConsumer<T> implements Consumer<Throwable> {
    /**
     * Stateless, so one shared instance serves every subscription.
     */
    public static final PreparePhotoErrorFallbackConsumer INSTANCE = new PreparePhotoErrorFallbackConsumer();

    PreparePhotoErrorFallbackConsumer() {
    }

    @Override
    public final void accept(Throwable error) {
        Timber.e("error preparePhotoFromGallery " + error, new Object[0]);
    }
}
