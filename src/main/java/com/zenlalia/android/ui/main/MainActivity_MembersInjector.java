/*
 * Members injector for MainActivity whose injectMembers sets nothing, so injection leaves the
 * activity unchanged.
 */
package com.zenlalia.android.ui.main;

import dagger.MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  @Override
  public void injectMembers(MainActivity instance) {}
}
