/*
 * Dagger factory for DiscoverView: get obtains the DiscoverFragment from its provider and passes
 * it to DiscoverModule.provideDiscoverView, repeating both steps on every call since nothing is
 * cached.
 */
package com.zenlalia.android.ui.discover.inject;

import com.zenlalia.android.ui.discover.DiscoverFragment;
import com.zenlalia.android.ui.discover.viewmodel.DiscoverView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverModule_ProvideDiscoverViewFactory implements Factory<DiscoverView> {
    private final Provider<DiscoverFragment> fragmentProvider;
    private final DiscoverModule module;

    public DiscoverModule_ProvideDiscoverViewFactory(DiscoverModule module, Provider<DiscoverFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public DiscoverView get() {
        DiscoverView result = module.provideDiscoverView(fragmentProvider.get());
        // The module's result must not be null; a null is reported at once as a
        // NullPointerException naming the @Provides rule.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

}
