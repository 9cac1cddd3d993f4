/*
 * Dagger factory that produces the anchor profile view by fetching the fragment from its provider
 * and handing it to the module's provideAnchorProfileView on every get() call.
 */
package com.zenlalia.android.ui.profile.anchor.inject;

import com.zenlalia.android.ui.profile.anchor.AnchorProfileFragment;
import com.zenlalia.android.ui.profile.anchor.view.AnchorProfileView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnchorProfileModule_ProvideAnchorProfileViewFactory implements Factory<AnchorProfileView> {
  private final AnchorProfileModule module;

  private final Provider<AnchorProfileFragment> fragmentProvider;

  public AnchorProfileModule_ProvideAnchorProfileViewFactory(AnchorProfileModule module,
                                                             Provider<AnchorProfileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AnchorProfileView get() {
    AnchorProfileView proxyResult = module.provideAnchorProfileView(fragmentProvider.get());
    // A null from the module is rejected with a NullPointerException, since the binding is
    // declared non-null.
    if (proxyResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return proxyResult;
  }
}
