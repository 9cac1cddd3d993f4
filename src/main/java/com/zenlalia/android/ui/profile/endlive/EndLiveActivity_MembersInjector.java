/*
 * Members injector for EndLiveActivity whose injectMembers sets nothing on the instance.
 */
package com.zenlalia.android.ui.profile.endlive;

import dagger.MembersInjector;

public final class EndLiveActivity_MembersInjector implements MembersInjector<EndLiveActivity> {
  @Override
  public void injectMembers(EndLiveActivity instance) {
  }
}
