/*
 * Wraps the controller as a function of SettingItem, passing each clicked item to the adapter
 * callback's onSettingClicked and returning its result.
 */
package com.zenlalia.android.ui.profile

import com.zenlalia.android.ui.profile.data.ProfileUiModel
import com.zenlalia.android.ui.profile.data.SettingItem

internal class SettingItemClickAction(private val controller: ProfileController,
                                      item: ProfileUiModel.SettingListItem) :
    Function1<SettingItem, Unit> {
  override fun invoke(event: SettingItem) = controller.adapterCallback.onSettingClicked(event)
}
