/*
 * Satisfies the member-injector contract for GameConfigFragment but sets nothing on the instance.
 */
package com.zenlalia.android.ui.config.gameconfig;

import dagger.MembersInjector;

public final class GameConfigFragment_MembersInjector implements MembersInjector<GameConfigFragment> {
  @Override
  public void injectMembers(GameConfigFragment instance) {
  }
}
