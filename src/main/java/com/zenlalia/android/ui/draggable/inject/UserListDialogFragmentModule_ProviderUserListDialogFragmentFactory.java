/*
 * Dagger factory that builds a UserListView on each get call by taking the list dialog fragment
 * from its provider and passing it to the module's provideUserListView. A null result causes a
 * NullPointerException, so a module that fails to produce a view stops injection at this point.
 */
package com.zenlalia.android.ui.draggable.inject;

import com.zenlalia.android.ui.dialog.userlist.UserListDialogFragment;
import com.zenlalia.android.ui.dialog.userlist.view.UserListView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserListDialogFragmentModule_ProviderUserListDialogFragmentFactory
implements Factory<UserListView>
{
    private final UserListDialogFragmentModule module;
    /**
     * Resolved only inside get, so the fragment is requested when the view is built rather than
     * when the factory is constructed.
     */
    private final Provider<UserListDialogFragment> userListDialogFragmentProvider;

    public UserListDialogFragmentModule_ProviderUserListDialogFragmentFactory(UserListDialogFragmentModule userlistdialogfragmentmodule, Provider<UserListDialogFragment> provider)
    {
        module = userlistdialogfragmentmodule;
        userListDialogFragmentProvider = provider;
    }

    @Override
    public final UserListView get()
    {
        UserListView userlistview = module.provideUserListView(userListDialogFragmentProvider.get());
        if (userlistview != null)
        {
            return userlistview;
        } else
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
