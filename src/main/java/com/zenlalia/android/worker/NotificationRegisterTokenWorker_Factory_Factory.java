/*
 * Dagger factory that produces a NotificationRegisterTokenWorker.Factory.
 */
package com.zenlalia.android.worker;

import com.zenlalia.android.api.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRegisterTokenWorker_Factory_Factory implements Factory<NotificationRegisterTokenWorker.Factory> {
    private final Provider<AppApi> appApiProvider;

    public NotificationRegisterTokenWorker_Factory_Factory(Provider<AppApi> provider) {
        this.appApiProvider = provider;
    }

    @Override
    public NotificationRegisterTokenWorker.Factory get() {
        // Hands over the AppApi provider unresolved; every get call builds a new factory around
        // the same provider.
        return new NotificationRegisterTokenWorker.Factory(this.appApiProvider);
    }
}
