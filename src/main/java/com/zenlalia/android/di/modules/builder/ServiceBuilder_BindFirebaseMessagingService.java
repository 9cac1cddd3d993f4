/*
 * Declares the Dagger subcomponent and factory that inject KKFirebaseMessagingService.
 */
package com.zenlalia.android.di.modules.builder;

import com.zenlalia.android.notification.service.KKFirebaseMessagingService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ServiceBuilder_BindFirebaseMessagingService {
  private ServiceBuilder_BindFirebaseMessagingService() {}

  /**
   * No modules are listed, so only parent bindings and the service instance itself can satisfy its
   * injections.
   */
  @Subcomponent
  public interface KKFirebaseMessagingServiceSubcomponent extends AndroidInjector<KKFirebaseMessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KKFirebaseMessagingService> {}
  }
}
