/*
 * Dagger factory for the controller behind the app list. Each get() takes the selector view from
 * its provider and asks the module to build the controller around it. The static method exposes
 * the same null-checked call without a factory instance.
 */
package com.zenlalia.android.ui.config.appselector.inject;

import com.zenlalia.android.ui.config.appselector.AppSelectorView;
import com.zenlalia.android.ui.config.appselector.AppsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSelectorModule_ProvideAppsControllerFactory implements Factory<AppsController> {
    private AppSelectorModule module;

    private Provider<AppSelectorView> viewProvider;

    public AppSelectorModule_ProvideAppsControllerFactory(AppSelectorModule module, Provider<AppSelectorView> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public AppsController get() {
        return provideAppsController(this.module, this.viewProvider.get());
    }

    public static AppsController provideAppsController(AppSelectorModule instance, AppSelectorView view) {
        AppsController controller = instance.provideAppsController(view);
        // A null controller throws here, so the failure points at the module rather than at later
        // list-binding code.
        if (controller == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return controller;
    }
}
