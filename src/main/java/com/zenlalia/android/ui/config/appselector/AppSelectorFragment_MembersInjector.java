/*
 * Satisfies Dagger's member-injection contract for the app selector fragment without setting any
 * of its fields.
 */
package com.zenlalia.android.ui.config.appselector;

import dagger.MembersInjector;

public final class AppSelectorFragment_MembersInjector implements MembersInjector<AppSelectorFragment> {
  @Override
  public void injectMembers(AppSelectorFragment instance) {
    // Nothing to inject
  }
}
