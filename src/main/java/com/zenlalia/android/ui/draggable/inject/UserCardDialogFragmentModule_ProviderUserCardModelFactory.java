/*
 * Dagger factory that creates a UserCardModel on each get call by handing the AppApi from its
 * provider to the module's provideUserCardModel. A null model from the module causes a
 * NullPointerException instead of being returned.
 */
package com.zenlalia.android.ui.draggable.inject;

import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.ui.dialog.usercard.UserCardModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCardDialogFragmentModule_ProviderUserCardModelFactory
implements Factory<UserCardModel>
{
    private final UserCardDialogFragmentModule module;
    /**
     * Supplies the AppApi given to the module; it is resolved again on every get call.
     */
    private final Provider<AppApi> provider;

    public UserCardDialogFragmentModule_ProviderUserCardModelFactory(UserCardDialogFragmentModule usercarddialogfragmentmodule, Provider<AppApi> provider1)
    {
        module = usercarddialogfragmentmodule;
        provider = provider1;
    }

    @Override
    public final UserCardModel get()
    {
        UserCardModel usercardmodel = module.provideUserCardModel(provider.get());
        if (usercardmodel != null)
        {
            return usercardmodel;
        } else
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
