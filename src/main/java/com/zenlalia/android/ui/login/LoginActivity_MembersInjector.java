package com.zenlalia.android.ui.login;

import dagger.MembersInjector;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {

    /**
     * This intentionally does nothing, so the instance passes through unchanged.
     */
    @Override
    public void injectMembers(LoginActivity instance) {
        // No members to inject.
    }
}
