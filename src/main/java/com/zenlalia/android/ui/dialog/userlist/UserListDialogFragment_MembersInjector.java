/*
 * No-op Dagger members injector: injectMembers leaves the given UserListDialogFragment unchanged.
 */
package com.zenlalia.android.ui.dialog.userlist;

import dagger.MembersInjector;

public final class UserListDialogFragment_MembersInjector implements MembersInjector<UserListDialogFragment> {
  @Override
  public void injectMembers(UserListDialogFragment instance) {
    // Nothing to inject
  }
}
