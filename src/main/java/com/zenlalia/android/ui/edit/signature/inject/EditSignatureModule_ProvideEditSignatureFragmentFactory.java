/*
 * Dagger factory for the EditSignatureView binding: get takes the fragment from fragmentProvider
 * and passes it to EditSignatureModule.provideView.
 */
package com.zenlalia.android.ui.edit.signature.inject;

import com.zenlalia.android.ui.edit.signature.EditSignatureFragment;
import com.zenlalia.android.ui.edit.signature.EditSignatureView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditSignatureModule_ProvideEditSignatureFragmentFactory implements
		Factory<EditSignatureView> {
	private final Provider<EditSignatureFragment> fragmentProvider;

	private final EditSignatureModule module;

	public EditSignatureModule_ProvideEditSignatureFragmentFactory(EditSignatureModule module,
			Provider<EditSignatureFragment> fragmentProvider) {
		this.module = module;
		this.fragmentProvider = fragmentProvider;
	}

	@Override
	public EditSignatureView get() {
		// The fragment provider is asked on every get call, so the result follows whatever that
		// provider returns at that moment.
		EditSignatureView view = module.provideView(fragmentProvider.get());
		// The binding is not marked nullable, so a null from the module is rejected here rather
		// than injected.
		if (view == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return view;
	}
}
