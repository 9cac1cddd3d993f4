/*
 * Builds a ThirdPartyLoginView on each get by passing the ThirdPartyLoginFragment from its
 * provider to ThirdPartyModule.provideThirdPartyLoginView.
 */
package com.zenlalia.android.ui.login.inject;

import com.zenlalia.android.ui.login.thirdparty.ThirdPartyLoginFragment;
import com.zenlalia.android.ui.login.viewmodel.ThirdPartyLoginView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdPartyModule_ProvideThirdPartyLoginViewFactory implements Factory<ThirdPartyLoginView> {
    private final ThirdPartyModule module;
    private final Provider<ThirdPartyLoginFragment> fragmentProvider;

    public ThirdPartyModule_ProvideThirdPartyLoginViewFactory(ThirdPartyModule module,
            Provider<ThirdPartyLoginFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ThirdPartyLoginView get() {
        ThirdPartyLoginView view = module.provideThirdPartyLoginView(fragmentProvider.get());
        // A null view raises NullPointerException, because the provided type is not declared
        // nullable.
        if (view == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return view;
        }
    }
}
