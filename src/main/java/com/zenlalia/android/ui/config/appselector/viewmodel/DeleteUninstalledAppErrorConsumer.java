/*
 * Error callback for deleting an uninstalled app. It only logs an error naming the app's package
 * and the throwable's message, and does not reload the list.
 */
package com.zenlalia.android.ui.config.appselector.viewmodel;

import com.zenlalia.android.repository.model.App;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class DeleteUninstalledAppErrorConsumer<T> implements Consumer<Throwable> {
    final App app;

    DeleteUninstalledAppErrorConsumer(App app) {
        this.app = app;
    }

    @Override
    public final void accept(Throwable throwable) {
        Timber.e(new StringBuilder("Failed to delete uninstalled app ").append(this.app.getPackageName()).append(" to db. ").append(throwable.getMessage()).toString());
    }
}
