/*
 * Supplies an ISearchRepository on each get by fetching an AppApi from its provider and passing it
 * to the module's provideSearchRepository.
 */
package com.zenlalia.android.ui.search.injection;

import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.ui.search.model.ISearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainSearchModule_ProvideSearchRepositoryFactory implements Factory<ISearchRepository> {
   private final Provider<AppApi> appApiProvider;
   private final MainSearchModule module;

   public MainSearchModule_ProvideSearchRepositoryFactory(MainSearchModule module, Provider<AppApi> appApiProvider) {
      this.module = module;
      // Only the provider is stored, so AppApi is resolved at each get and not when the factory is
      // built.
      this.appApiProvider = appApiProvider;
   }

   @Override
   public ISearchRepository get() {
      MainSearchModule module = this.module;
      AppApi appApi = this.appApiProvider.get();
      ISearchRepository repository = module.provideSearchRepository(appApi);
      // A null repository from the module becomes a NullPointerException, so get never returns
      // null.
      if (repository != null) {
         return repository;
      } else {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
   }
}
