/*
 * Gives a SettingItem to the adapter callback's onSettingClicked through the controller, so it can
 * be passed anywhere a SettingItem function is expected.
 */
package com.zenlalia.android.ui.profile

import com.zenlalia.android.ui.profile.data.ProfileUiModel
import com.zenlalia.android.ui.profile.data.SettingItem

internal class SettingItemTapAction(private val controller: ProfileController,
                                    item: ProfileUiModel.SettingListItem) :
    Function1<SettingItem, Unit> {
  override fun invoke(event: SettingItem) = controller.adapterCallback.onSettingClicked(event)
}
