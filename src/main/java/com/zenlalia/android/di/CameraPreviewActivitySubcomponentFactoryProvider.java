/*
 * Supplies a new CameraPreviewActivitySubcomponentFactory created as an inner instance of the root
 * DaggerAppComponent.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class CameraPreviewActivitySubcomponentFactoryProvider
implements Provider
{
    final DaggerAppComponent component;

    CameraPreviewActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // No instance is kept, so every call returns a different factory.
        return component.new CameraPreviewActivitySubcomponentFactory(null);
    }
}
