/*
 * Declares a Dagger subcomponent that injects ThirdPartyLoginFragment through AndroidInjector,
 * with ThirdPartyModule installed so the fragment's bindings come from that module. The nested
 * factory creates the subcomponent, and the private constructor stops outside subclassing.
 */
package com.zenlalia.android.ui.login.inject;

import com.zenlalia.android.ui.login.thirdparty.ThirdPartyLoginFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class LoginFragmentBuilder_BindThirdPartyFragment$app_productionRelease {
    private LoginFragmentBuilder_BindThirdPartyFragment$app_productionRelease() {
    }

    @Subcomponent(modules = ThirdPartyModule.class)
    public interface ThirdPartyLoginFragmentSubcomponent extends AndroidInjector<ThirdPartyLoginFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ThirdPartyLoginFragment> {
        }
    }
}
