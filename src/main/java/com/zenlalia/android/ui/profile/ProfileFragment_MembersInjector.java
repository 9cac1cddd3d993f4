/*
 * Members injector whose injectMembers does nothing, so injecting a ProfileFragment sets none of
 * its fields.
 */
package com.zenlalia.android.ui.profile;

import dagger.MembersInjector;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {

  @Override
  public void injectMembers(ProfileFragment instance) {
  }
}
