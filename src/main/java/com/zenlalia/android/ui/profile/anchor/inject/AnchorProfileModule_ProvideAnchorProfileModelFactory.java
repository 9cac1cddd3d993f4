/*
 * Dagger factory that builds the anchor profile model by asking each provider for a LiveApi and a
 * UserStore and passing both to the module's provideAnchorProfileModel. Every get() call repeats
 * this lookup and call, so any reuse of instances is up to the providers and the module.
 */
package com.zenlalia.android.ui.profile.anchor.inject;

import com.zenlalia.android.api.LiveApi;
import com.zenlalia.android.repository.UserStore;
import com.zenlalia.android.ui.profile.anchor.model.AnchorProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnchorProfileModule_ProvideAnchorProfileModelFactory implements Factory<AnchorProfileModel> {
  private final AnchorProfileModule module;

  private final Provider<LiveApi> liveApiProvider;

  private final Provider<UserStore> userStoreProvider;

  public AnchorProfileModule_ProvideAnchorProfileModelFactory(AnchorProfileModule module,
                                                              Provider<LiveApi> liveApiProvider,
                                                              Provider<UserStore> userStoreProvider) {
    this.module = module;
    this.liveApiProvider = liveApiProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public AnchorProfileModel get() {
    AnchorProfileModel proxyResult = module.provideAnchorProfileModel(
        liveApiProvider.get(), userStoreProvider.get());
    // The module method is not marked nullable, so a null result fails here with a
    // NullPointerException rather than reaching whatever was being injected.
    if (proxyResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return proxyResult;
  }
}
