/*
 * Supplies a new MediaProjectionActivitySubcomponentFactory created as an inner instance of the
 * root DaggerAppComponent.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class MediaProjectionActivitySubcomponentFactoryProvider
implements Provider
{
    final DaggerAppComponent component;

    MediaProjectionActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Nothing is stored between calls, so each call returns a different factory.
        return component.new MediaProjectionActivitySubcomponentFactory(null);
    }
}
