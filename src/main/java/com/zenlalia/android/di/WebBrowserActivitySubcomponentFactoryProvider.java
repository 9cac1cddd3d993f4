/*
 * Supplies a new WebBrowserActivitySubcomponentFactory created as an inner instance of the root
 * DaggerAppComponent.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class WebBrowserActivitySubcomponentFactoryProvider
implements Provider
{
    final DaggerAppComponent component;

    WebBrowserActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // No factory is cached, so each call returns a new one.
        return component.new WebBrowserActivitySubcomponentFactory(null);
    }
}
