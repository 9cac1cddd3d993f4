/*
 * Dagger factory for the edit-signature ViewModel: get resolves the view, AppApi and UserMeStore
 * from their providers and hands all three to EditSignatureModule.provideViewModel.
 */
package com.zenlalia.android.ui.edit.signature.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.ui.edit.signature.EditSignatureView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditSignatureModule_ProvideEditSignatureViewModelFactory implements
		Factory<ViewModel> {
	private final Provider<EditSignatureView> viewProvider;

	private final Provider<AppApi> apiProvider;

	private final Provider<UserMeStore> userMeStoreProvider;

	private final EditSignatureModule module;

	public EditSignatureModule_ProvideEditSignatureViewModelFactory(EditSignatureModule module,
			Provider<EditSignatureView> viewProvider, Provider<AppApi> apiProvider,
			Provider<UserMeStore> userMeStoreProvider) {
		this.module = module;
		this.viewProvider = viewProvider;
		this.apiProvider = apiProvider;
		this.userMeStoreProvider = userMeStoreProvider;
	}

	@Override
	public ViewModel get() {
		// The providers are resolved in argument order on each call: view first, then api, then
		// user store; this class caches nothing.
		ViewModel model = module.provideViewModel(viewProvider.get(), apiProvider.get(), userMeStoreProvider.get());
		// The module must not return null; a null result fails fast with a NullPointerException
		// instead of reaching an injection target.
		if (model == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return model;
	}
}
