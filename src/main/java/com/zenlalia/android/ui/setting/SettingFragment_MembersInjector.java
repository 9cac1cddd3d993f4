/*
 * Member injector for SettingFragment with no injectable fields, so injectMembers leaves the
 * instance as it is.
 */
package com.zenlalia.android.ui.setting;

import dagger.MembersInjector;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  @Override
  public void injectMembers(SettingFragment instance) {
    // Nothing to inject
  }
}
