/*
 * A Dagger module that provides ActionSheetFragment by returning the ActionSheetFragment instance
 * it receives as its own parameter.
 */
package com.zenlalia.android.ui.draggable.player.inject

import com.zenlalia.android.ui.draggable.player.ActionSheetFragment
import dagger.Module
import dagger.Provides

@Module
class ActionSheetFragmentModule {

  @Provides
  fun provideActionSheetFragment(
      actionSheetFragment: ActionSheetFragment): ActionSheetFragment {
    return actionSheetFragment
  }
}
