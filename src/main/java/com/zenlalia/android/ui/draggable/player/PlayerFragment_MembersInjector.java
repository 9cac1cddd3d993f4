/*
 * Dagger member injector for PlayerFragment whose injectMembers sets no fields.
 */
package com.zenlalia.android.ui.draggable.player;

import dagger.MembersInjector;

public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  @Override
  public void injectMembers(PlayerFragment instance) {
  }
}
