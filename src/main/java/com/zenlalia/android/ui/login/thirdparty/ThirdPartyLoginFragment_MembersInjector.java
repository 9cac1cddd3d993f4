package com.zenlalia.android.ui.login.thirdparty;

import dagger.MembersInjector;

/**
 * injectMembers is a no-op, so the fragment receives no injected fields.
 */
public final class ThirdPartyLoginFragment_MembersInjector implements MembersInjector<ThirdPartyLoginFragment> {
  @Override
  public void injectMembers(ThirdPartyLoginFragment instance) {}
}
