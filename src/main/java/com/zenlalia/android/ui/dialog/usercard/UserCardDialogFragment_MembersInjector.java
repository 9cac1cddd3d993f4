/*
 * No-op Dagger members injector: injectMembers leaves the given UserCardDialogFragment unchanged.
 */
package com.zenlalia.android.ui.dialog.usercard;

import dagger.MembersInjector;

public final class UserCardDialogFragment_MembersInjector implements MembersInjector<UserCardDialogFragment> {
  @Override
  public void injectMembers(UserCardDialogFragment instance) {
    // Nothing to inject
  }
}
