/*
 * Dagger factory that produces the nickname-editing view by passing the fragment returned by its
 * provider to the module's provideView on each get call.
 */
package com.zenlalia.android.ui.edit.nickname.inject;

import com.zenlalia.android.ui.edit.nickname.EditNicknameFragment;
import com.zenlalia.android.ui.edit.nickname.EditNicknameView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditNicknameModule_ProvideEditNicknameViewFactory implements Factory<EditNicknameView> {
  private final EditNicknameModule module;

  private final Provider<EditNicknameFragment> fragmentProvider;

  public EditNicknameModule_ProvideEditNicknameViewFactory(EditNicknameModule module,
      Provider<EditNicknameFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EditNicknameView get() {
    EditNicknameView view = module.provideView(fragmentProvider.get());
    // A null view throws NullPointerException because the provides method is not declared
    // Nullable, so injection sites never see null.
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }
}
