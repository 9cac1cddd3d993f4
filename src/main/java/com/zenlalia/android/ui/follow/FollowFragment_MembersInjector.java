/*
 * Dagger members injector for FollowFragment; injectMembers does no work on the instance.
 */
package com.zenlalia.android.ui.follow;

import dagger.MembersInjector;

public final class FollowFragment_MembersInjector implements MembersInjector<FollowFragment> {
  @Override
  public void injectMembers(FollowFragment instance) {
    // Nothing to inject
  }
}
