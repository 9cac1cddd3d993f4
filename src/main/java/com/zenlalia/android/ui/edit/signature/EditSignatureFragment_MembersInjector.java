/*
 * Dagger members injector for EditSignatureFragment; its injectMembers leaves the given instance
 * unchanged.
 */
package com.zenlalia.android.ui.edit.signature;

import dagger.MembersInjector;

public final class EditSignatureFragment_MembersInjector implements MembersInjector<EditSignatureFragment> {
  @Override
  public void injectMembers(EditSignatureFragment instance) {
  }
}
