/*
 * Each get() call returns a new KKFirebaseMessagingServiceSubcomponentFactory created on the
 * stored DaggerAppComponent, with null passed to its constructor.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class KKFirebaseMessagingServiceFactoryProvider implements Provider {
  final DaggerAppComponent appComponent;

  KKFirebaseMessagingServiceFactoryProvider(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new KKFirebaseMessagingServiceSubcomponentFactory(null);
  }
}
