/*
 * Dagger factory that creates a UserListModel on each get call by handing the AppApi from its
 * provider to the module's provideUserListModel. A null model from the module causes a
 * NullPointerException instead of being returned.
 */
package com.zenlalia.android.ui.draggable.inject;

import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.ui.dialog.userlist.model.UserListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserListDialogFragmentModule_ProviderUserListModelFactory
implements Factory<UserListModel>
{
    private final UserListDialogFragmentModule module;
    /**
     * Supplies the AppApi passed to the module; it is resolved again on every get call.
     */
    private final Provider<AppApi> provider;

    public UserListDialogFragmentModule_ProviderUserListModelFactory(UserListDialogFragmentModule userlistdialogfragmentmodule, Provider<AppApi> provider1)
    {
        module = userlistdialogfragmentmodule;
        provider = provider1;
    }

    @Override
    public final UserListModel get()
    {
        UserListModel userlistmodel = module.provideUserListModel(provider.get());
        if (userlistmodel != null)
        {
            return userlistmodel;
        } else
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
