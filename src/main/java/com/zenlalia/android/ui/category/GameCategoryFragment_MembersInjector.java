/*
 * Dagger members injector for GameCategoryFragment, whose injectMembers leaves the instance
 * unchanged.
 */
package com.zenlalia.android.ui.category;

import dagger.MembersInjector;

public final class GameCategoryFragment_MembersInjector implements MembersInjector<GameCategoryFragment> {
  @Override
  public void injectMembers(GameCategoryFragment instance) {
    // Nothing to inject
  }
}
