/*
 * Builds a WXEntryView on each get by passing the WXEntryActivity from its provider to
 * WXEntryModule.provideWXEntryView.
 */
package com.zenlalia.android.ui.login.inject;

import com.zenlalia.android.ui.login.viewmodel.WXEntryView;
import com.zenlalia.android.wxapi.WXEntryActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WXEntryModule_ProviderWXEntryViewFactory implements Factory<WXEntryView> {
    private final WXEntryModule module;
    private final Provider<WXEntryActivity> activityProvider;

    public WXEntryModule_ProviderWXEntryViewFactory(WXEntryModule module,
            Provider<WXEntryActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public WXEntryView get() {
        WXEntryView wXEntryView = module.provideWXEntryView(activityProvider.get());
        // A null view raises NullPointerException, so injection never receives null.
        if (wXEntryView == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return wXEntryView;
        }
    }
}
