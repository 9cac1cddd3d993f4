/*
 * Logs an app-update failure at debug level and takes no other action.
 */
package com.zenlalia.android.ui.main.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class AppUpdateErrorConsumer<T> implements Consumer<Throwable> {
    /**
     * The consumer holds no state, so one shared instance serves every subscription.
     */
    public static final AppUpdateErrorConsumer INSTANCE = new AppUpdateErrorConsumer();

    AppUpdateErrorConsumer() {
    }

    @Override
    public final void accept(Throwable error) {
        Timber.d("updated new app error: " + error, new Object[0]);
    }
}
