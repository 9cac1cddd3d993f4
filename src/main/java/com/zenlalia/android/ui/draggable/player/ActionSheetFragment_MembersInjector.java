/*
 * Lets Dagger inject an ActionSheetFragment, but injectMembers sets nothing, so the instance stays
 * as it was passed in.
 */
package com.zenlalia.android.ui.draggable.player;

import dagger.MembersInjector;

public final class ActionSheetFragment_MembersInjector implements MembersInjector<ActionSheetFragment> {
  @Override
  public void injectMembers(ActionSheetFragment instance) {
  }
}
