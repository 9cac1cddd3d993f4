/*
 * Dagger factory supplying the quality choices as an ArrayAdapter<String>. Each get() fetches the
 * broadcast config activity from its provider and passes it to the module. A non-null adapter is
 * returned as built.
 */
package com.zenlalia.android.ui.config.cameraconfig.inject;

import android.widget.ArrayAdapter;

import com.zenlalia.android.ui.config.BroadcastConfigActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Quality options come from provideSecondOptionAdapter, so the order in which the module builds its
 * two adapters decides which list appears here.
 */
public final class CameraConfigModule_ProvideQualityAdapterFactory implements Factory<ArrayAdapter<String>> {
    private CameraConfigModule module;

    private Provider<BroadcastConfigActivity> activityProvider;

    public CameraConfigModule_ProvideQualityAdapterFactory(CameraConfigModule module, Provider<BroadcastConfigActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public ArrayAdapter<String> get() {
        // Nothing is cached between calls, so every get() runs the module's adapter construction
        // again.
        return provideQualityAdapter(this.module, this.activityProvider.get());
    }

    public static ArrayAdapter<String> provideQualityAdapter(CameraConfigModule instance, BroadcastConfigActivity activity) {
        ArrayAdapter<String> adapter = instance.provideSecondOptionAdapter(activity);
        // A null adapter throws here, so a broken module method shows up at provision time rather
        // than as an empty quality list.
        if (adapter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return adapter;
    }
}
