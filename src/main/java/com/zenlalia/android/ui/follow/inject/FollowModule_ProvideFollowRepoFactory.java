/*
 * Dagger factory for FollowRepo: on each get call it takes AppApi from apiProvider and passes it
 * to FollowModule.provideRepo.
 */
package com.zenlalia.android.ui.follow.inject;

import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.ui.follow.repo.FollowRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowModule_ProvideFollowRepoFactory implements Factory<FollowRepo> {
	private final Provider<AppApi> apiProvider;

	private final FollowModule module;

	public FollowModule_ProvideFollowRepoFactory(FollowModule module,
			Provider<AppApi> apiProvider) {
		this.module = module;
		this.apiProvider = apiProvider;
	}

	@Override
	public FollowRepo get() {
		FollowRepo repo = module.provideRepo(apiProvider.get());
		// The binding is not nullable, so a null from provideRepo raises a NullPointerException
		// and no null repository is injected.
		if (repo == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return repo;
	}
}
