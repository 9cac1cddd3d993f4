/*
 * Defines the Dagger subcomponent that injects StreamingService from StreamingModule, with a
 * factory that creates one subcomponent per service instance given to create.
 */
package com.zenlalia.android.di.modules.builder;

import com.zenlalia.android.stream.StreamingModule;
import com.zenlalia.android.stream.StreamingService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ServiceBuilder_BindStreamingService {
  private ServiceBuilder_BindStreamingService() {}

  @Subcomponent(modules = StreamingModule.class)
  public interface StreamingServiceSubcomponent extends AndroidInjector<StreamingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StreamingService> {}
  }
}
