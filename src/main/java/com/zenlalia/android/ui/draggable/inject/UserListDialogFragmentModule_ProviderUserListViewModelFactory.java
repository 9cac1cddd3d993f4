/*
 * Dagger factory for the user list ViewModel. Each get call resolves a UserListView and a
 * UserListModel from their providers and passes both to the module's provideUserListViewModel. A
 * null ViewModel is rejected with a NullPointerException, so callers only ever receive a built
 * instance.
 */
package com.zenlalia.android.ui.draggable.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.dialog.userlist.model.UserListModel;
import com.zenlalia.android.ui.dialog.userlist.view.UserListView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserListDialogFragmentModule_ProviderUserListViewModelFactory
implements Factory<ViewModel>
{
    private final UserListDialogFragmentModule module;
    private final Provider<UserListModel> modelProvider;
    private final Provider<UserListView> viewProvider;

    public UserListDialogFragmentModule_ProviderUserListViewModelFactory(UserListDialogFragmentModule userlistdialogfragmentmodule, Provider<UserListView> provider, Provider<UserListModel> provider1)
    {
        module = userlistdialogfragmentmodule;
        viewProvider = provider;
        modelProvider = provider1;
    }

    @Override
    public final ViewModel get()
    {
        // The view provider is resolved before the model provider. If either throws, the module is
        // never called.
        ViewModel viewmodel = module.provideUserListViewModel(viewProvider.get(), modelProvider.get());
        if (viewmodel != null)
        {
            return viewmodel;
        } else
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
