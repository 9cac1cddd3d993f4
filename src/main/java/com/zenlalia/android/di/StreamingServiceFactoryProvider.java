/*
 * Creates a new StreamingServiceSubcomponentFactory on the stored DaggerAppComponent for every
 * get() call, passing null to its constructor.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class StreamingServiceFactoryProvider implements Provider {
  final DaggerAppComponent appComponent;

  StreamingServiceFactoryProvider(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new StreamingServiceSubcomponentFactory(null);
  }
}
