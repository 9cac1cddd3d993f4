/*
 * Dagger members injector for the anchor profile fragment; its injectMembers body is empty, so it
 * sets nothing on the instance.
 */
package com.zenlalia.android.ui.profile.anchor;

import dagger.MembersInjector;

public final class AnchorProfileFragment_MembersInjector implements MembersInjector<AnchorProfileFragment> {
  @Override
  public void injectMembers(AnchorProfileFragment instance) {
  }
}
