/*
 * Lets the controller act as a SettingItem handler: each item it is given goes straight to the
 * adapter callback's onSettingClicked.
 */
package com.zenlalia.android.ui.profile

import com.zenlalia.android.ui.profile.data.ProfileUiModel
import com.zenlalia.android.ui.profile.data.SettingItem

internal class SettingItemChooseAction(private val controller: ProfileController,
                                       item: ProfileUiModel.SettingListItem) :
    Function1<SettingItem, Unit> {
  override fun invoke(event: SettingItem) = controller.adapterCallback.onSettingClicked(event)
}
