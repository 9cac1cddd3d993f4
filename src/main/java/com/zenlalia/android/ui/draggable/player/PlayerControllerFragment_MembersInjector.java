/*
 * Fulfils Dagger's member injection for PlayerControllerFragment with an empty injectMembers, so
 * injection changes no field of the fragment.
 */
package com.zenlalia.android.ui.draggable.player;

import dagger.MembersInjector;

public final class PlayerControllerFragment_MembersInjector implements MembersInjector<PlayerControllerFragment> {
  @Override
  public void injectMembers(PlayerControllerFragment instance) {
  }
}
