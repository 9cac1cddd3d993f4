/*
 * Dagger factory that builds the app selector's view. Each get() pulls the selector fragment from
 * its provider and passes it to the module. The static method lets a component call the module
 * directly, without holding a factory instance.
 */
package com.zenlalia.android.ui.config.appselector.inject;

import com.zenlalia.android.ui.config.appselector.AppSelectorFragment;
import com.zenlalia.android.ui.config.appselector.AppSelectorView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSelectorModule_ProvideAppSelectorViewFactory implements Factory<AppSelectorView> {
    private final AppSelectorModule module;

    private final Provider<AppSelectorFragment> fragmentProvider;

    public AppSelectorModule_ProvideAppSelectorViewFactory(AppSelectorModule module, Provider<AppSelectorFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public AppSelectorView get() {
        return provideAppSelectorView(this.module, this.fragmentProvider.get());
    }

    public static AppSelectorView provideAppSelectorView(AppSelectorModule instance, AppSelectorFragment fragment) {
        AppSelectorView view = instance.provideAppSelectorView(fragment);
        // A null from the module is rejected here, so a broken provider fails at provision time
        // instead of wherever the view is later used.
        if (view == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return view;
    }
}
