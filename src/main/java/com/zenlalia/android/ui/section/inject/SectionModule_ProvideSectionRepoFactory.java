/*
 * Dagger factory that builds a SectionRepo by passing the AppApi from its provider to
 * SectionModule.provideSectionRepo; each get call asks the module again and no instance is cached
 * here.
 */
package com.zenlalia.android.ui.section.inject;

import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.ui.section.repo.SectionRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionModule_ProvideSectionRepoFactory implements Factory<SectionRepo> {
  private final SectionModule module;

  private final Provider<AppApi> apiProvider;

  public SectionModule_ProvideSectionRepoFactory(SectionModule module,
      Provider<AppApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SectionRepo get() {
    SectionRepo repo = module.provideSectionRepo(apiProvider.get());
    // The @Provides method is not marked @Nullable, so a null repo becomes a NullPointerException
    // here instead of reaching the injection site.
    if (repo == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return repo;
  }
}
