/*
 * Acts as a SettingItem function that sends every item it gets, through the controller, to the
 * adapter callback's onSettingClicked.
 */
package com.zenlalia.android.ui.profile

import com.zenlalia.android.ui.profile.data.ProfileUiModel
import com.zenlalia.android.ui.profile.data.SettingItem

internal class SettingItemOpenAction(private val controller: ProfileController,
                                     item: ProfileUiModel.SettingListItem) :
    Function1<SettingItem, Unit> {
  override fun invoke(event: SettingItem) = controller.adapterCallback.onSettingClicked(event)
}
