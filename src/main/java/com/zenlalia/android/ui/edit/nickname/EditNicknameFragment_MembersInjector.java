/*
 * Injector for the nickname-editing fragment whose injectMembers sets no fields.
 */
package com.zenlalia.android.ui.edit.nickname;

import dagger.MembersInjector;

public final class EditNicknameFragment_MembersInjector implements MembersInjector<EditNicknameFragment> {
  @Override
  public void injectMembers(EditNicknameFragment instance) {
  }
}
