/*
 * Dagger factory that builds a new SearchAllViewModel on each get call.
 */
package com.zenlalia.android.ui.search.viewmodel;

import com.zenlalia.android.api.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAllViewModel_Factory implements Factory<SearchAllViewModel> {
   private Provider<AppApi> appApiProvider;

   public SearchAllViewModel_Factory(Provider<AppApi> appApiProvider) {
      this.appApiProvider = appApiProvider;
   }

   @Override
   public final SearchAllViewModel get() {
      // The AppApi is taken from the provider on each call rather than when the factory is built.
      return new SearchAllViewModel(this.appApiProvider.get());
   }
}
