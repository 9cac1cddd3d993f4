/*
 * Injector for the edit-profile fragment whose injectMembers sets nothing.
 */
package com.zenlalia.android.ui.edit;

import dagger.MembersInjector;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  @Override
  public void injectMembers(EditProfileFragment instance) {
  }
}
