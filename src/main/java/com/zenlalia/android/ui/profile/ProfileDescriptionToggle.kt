/*
 * Turns a Boolean expand flag into a call on the controller's description callback, so it can be
 * passed around as a plain function.
 */
package com.zenlalia.android.ui.profile

import com.zenlalia.android.ui.profile.data.ProfileUiModel

internal class ProfileDescriptionToggle(model: ProfileUiModel,
                                        private val controller: ProfileController) : (Boolean) -> Unit {
  override fun invoke(expend: Boolean) = controller.descriptionCallback.onDescriptionToggled(expend)
}
