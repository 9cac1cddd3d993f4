/*
 * Dagger members injector for App; injectMembers leaves the instance untouched.
 */
package com.zenlalia.android;

import dagger.MembersInjector;

public final class App_MembersInjector implements MembersInjector<App> {
  @Override
  public void injectMembers(App instance) {
  }
}
