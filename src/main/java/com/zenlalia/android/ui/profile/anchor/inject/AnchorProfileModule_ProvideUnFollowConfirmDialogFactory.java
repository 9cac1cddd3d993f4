/*
 * Dagger factory for the unfollow confirmation dialog: each get() fetches the anchor profile
 * fragment from its provider and lets the module's provideUnfollowDialog build a
 * GeneralAlertDialogFragment for it.
 */
package com.zenlalia.android.ui.profile.anchor.inject;

import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;
import com.zenlalia.android.ui.profile.anchor.AnchorProfileFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnchorProfileModule_ProvideUnFollowConfirmDialogFactory implements Factory<GeneralAlertDialogFragment> {
  private final AnchorProfileModule module;

  private final Provider<AnchorProfileFragment> fragmentProvider;

  public AnchorProfileModule_ProvideUnFollowConfirmDialogFactory(AnchorProfileModule module,
                                                                 Provider<AnchorProfileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GeneralAlertDialogFragment get() {
    GeneralAlertDialogFragment proxyResult = module.provideUnfollowDialog(fragmentProvider.get());
    // A null dialog is rejected with a NullPointerException, so injection never hands out a
    // missing dialog.
    if (proxyResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return proxyResult;
  }
}
