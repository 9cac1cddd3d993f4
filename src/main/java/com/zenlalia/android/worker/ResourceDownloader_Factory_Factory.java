/*
 * Dagger factory for ResourceDownloader.Factory, backed by providers for the ResourceDao and the
 * ExternalApi.
 */
package com.zenlalia.android.worker;

import com.zenlalia.android.api.ExternalApi;
import com.zenlalia.android.database.dao.ResourceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceDownloader_Factory_Factory implements Factory<ResourceDownloader.Factory> {
  private Provider<ResourceDao> resourceDaoProvider;
  private Provider<ExternalApi> externalApiProvider;

  public ResourceDownloader_Factory_Factory(
      Provider<ResourceDao> resourceDaoProvider, Provider<ExternalApi> externalApiProvider) {
    this.resourceDaoProvider = resourceDaoProvider;
    this.externalApiProvider = externalApiProvider;
  }

  @Override
  public ResourceDownloader.Factory get() {
    // The providers are passed on unresolved, DAO first and then API, as the Factory constructor
    // takes them; each get builds a new factory.
    return new ResourceDownloader.Factory(this.resourceDaoProvider, this.externalApiProvider);
  }
}
