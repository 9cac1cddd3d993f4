/*
 * Dagger factory that produces a NotificationDeleteTokenWorker.Factory.
 */
package com.zenlalia.android.worker;

import com.zenlalia.android.api.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDeleteTokenWorker_Factory_Factory implements Factory<NotificationDeleteTokenWorker.Factory> {
    private final Provider<AppApi> appApiProvider;

    public NotificationDeleteTokenWorker_Factory_Factory(Provider<AppApi> provider) {
        this.appApiProvider = provider;
    }

    @Override
    public NotificationDeleteTokenWorker.Factory get() {
        // Hands over the AppApi provider unresolved; every get call builds a new factory around
        // the same provider.
        return new NotificationDeleteTokenWorker.Factory(this.appApiProvider);
    }
}
