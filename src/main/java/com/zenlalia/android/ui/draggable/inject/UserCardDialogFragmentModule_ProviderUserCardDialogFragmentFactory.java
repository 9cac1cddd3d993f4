/*
 * Dagger factory that builds a UserCardView on each get call by taking the dialog fragment from
 * its provider and passing it to the module's provideUserCardView. A null result is turned into a
 * NullPointerException with a fixed message, so injection fails where the view is created instead
 * of passing null to its dependents.
 */
package com.zenlalia.android.ui.draggable.inject;

import com.zenlalia.android.ui.dialog.usercard.UserCardDialogFragment;
import com.zenlalia.android.ui.dialog.usercard.UserCardView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCardDialogFragmentModule_ProviderUserCardDialogFragmentFactory
implements Factory<UserCardView>
{
    private final UserCardDialogFragmentModule module;
    /**
     * Resolved only inside get, not in the constructor, so the fragment is requested only when a
     * view is built.
     */
    private final Provider<UserCardDialogFragment> userCardDialogFragmentProvider;

    public UserCardDialogFragmentModule_ProviderUserCardDialogFragmentFactory(UserCardDialogFragmentModule usercarddialogfragmentmodule, Provider<UserCardDialogFragment> provider)
    {
        module = usercarddialogfragmentmodule;
        userCardDialogFragmentProvider = provider;
    }

    @Override
    public final UserCardView get()
    {
        UserCardView usercardview = module.provideUserCardView(userCardDialogFragmentProvider.get());
        if (usercardview != null)
        {
            return usercardview;
        } else
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
