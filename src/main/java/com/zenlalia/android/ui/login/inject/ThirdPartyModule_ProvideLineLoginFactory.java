/*
 * Provides the Line LoginBase from ThirdPartyModule.provideLineLogin. It can be reached by calling
 * get on an instance or by the static method with an explicit module, with the same null check
 * either way.
 */
package com.zenlalia.android.ui.login.inject;

import com.zenlalia.android.ui.login.LoginBase;

import dagger.internal.Factory;

public final class ThirdPartyModule_ProvideLineLoginFactory implements Factory<LoginBase> {
    private ThirdPartyModule module;

    public ThirdPartyModule_ProvideLineLoginFactory(ThirdPartyModule module) {
        this.module = module;
    }

    public static LoginBase provideLineLogin(ThirdPartyModule module) {
        LoginBase loginBase = module.provideLineLogin();
        // A null login throws NullPointerException instead of reaching the caller.
        if (loginBase == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return loginBase;
        }
    }

    @Override
    public LoginBase get() {
        LoginBase loginBase = module.provideLineLogin();
        if (loginBase == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return loginBase;
        }
    }
}
