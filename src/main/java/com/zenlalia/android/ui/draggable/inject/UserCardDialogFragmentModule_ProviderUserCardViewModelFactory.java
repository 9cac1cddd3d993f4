/*
 * Dagger factory for the user card ViewModel. On each get call it resolves a UserCardView, a
 * UserCardModel and a UserMeStore from their providers and passes all three to the module's
 * provideUserCardViewModel. A null ViewModel is rejected with a NullPointerException, so nothing
 * downstream ever receives a missing ViewModel from this factory.
 */
package com.zenlalia.android.ui.draggable.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.ui.dialog.usercard.UserCardModel;
import com.zenlalia.android.ui.dialog.usercard.UserCardView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCardDialogFragmentModule_ProviderUserCardViewModelFactory
implements Factory<ViewModel>
{
    private final Provider<UserMeStore> meStoreProvider;
    private final UserCardDialogFragmentModule module;
    private final Provider<UserCardModel> modelProvider;
    private final Provider<UserCardView> viewProvider;

    public UserCardDialogFragmentModule_ProviderUserCardViewModelFactory(UserCardDialogFragmentModule usercarddialogfragmentmodule, Provider<UserCardView> provider, Provider<UserCardModel> provider1, Provider<UserMeStore> provider2)
    {
        module = usercarddialogfragmentmodule;
        viewProvider = provider;
        modelProvider = provider1;
        meStoreProvider = provider2;
    }

    @Override
    public final ViewModel get()
    {
        // Providers are resolved in argument order (view, then model, then user store). An
        // exception from any of them stops construction before the module is called.
        ViewModel viewmodel = module.provideUserCardViewModel(viewProvider.get(), modelProvider.get(), meStoreProvider.get());
        if (viewmodel != null)
        {
            return viewmodel;
        } else
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
