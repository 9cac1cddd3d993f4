/*
 * Dagger factory for the app selector's ViewModel. Each get() pulls the selector view and the app
 * store from their providers and hands both to the module, which builds the model. There is no
 * static helper here, so every request goes through a factory instance.
 */
package com.zenlalia.android.ui.config.appselector.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.repository.AppStore;
import com.zenlalia.android.ui.config.appselector.AppSelectorView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSelectorModule_ProvideAppSelectorViewModelFactory implements Factory<ViewModel> {
    private final AppSelectorModule module;

    private final Provider<AppSelectorView> viewProvider;

    private final Provider<AppStore> storeProvider;

    public AppSelectorModule_ProvideAppSelectorViewModelFactory(AppSelectorModule module, Provider<AppSelectorView> viewProvider, Provider<AppStore> storeProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public ViewModel get() {
        ViewModel model = this.module.provideAppSelectorViewModel(this.viewProvider.get(), this.storeProvider.get());
        // The provider method is non-nullable, so a null model fails immediately instead of
        // reaching the ViewModel machinery.
        if (model == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return model;
    }
}
