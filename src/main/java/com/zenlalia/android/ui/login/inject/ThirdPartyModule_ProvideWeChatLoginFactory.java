/*
 * Provides the WeChat LoginBase from ThirdPartyModule.provideWeChatLogin. It is reachable through
 * get on an instance or through the static method given a module, and both paths share the same
 * null check.
 */
package com.zenlalia.android.ui.login.inject;

import com.zenlalia.android.ui.login.LoginBase;

import dagger.internal.Factory;

public final class ThirdPartyModule_ProvideWeChatLoginFactory implements Factory<LoginBase> {
    private ThirdPartyModule module;

    public ThirdPartyModule_ProvideWeChatLoginFactory(ThirdPartyModule module) {
        this.module = module;
    }

    public static LoginBase provideWeChatLogin(ThirdPartyModule module) {
        LoginBase loginBase = module.provideWeChatLogin();
        // A null login throws NullPointerException instead of being returned.
        if (loginBase == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return loginBase;
        }
    }

    @Override
    public LoginBase get() {
        LoginBase loginBase = module.provideWeChatLogin();
        if (loginBase == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return loginBase;
        }
    }
}
