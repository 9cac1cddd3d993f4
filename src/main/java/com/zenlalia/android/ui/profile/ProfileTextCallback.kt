/*
 * Forwards the string it receives to the adapter callback's onPhotoClicked, reached through the
 * controller.
 */
package com.zenlalia.android.ui.profile

import com.zenlalia.android.ui.profile.data.ProfileUiModel

internal class ProfileTextCallback(model: ProfileUiModel,
                                   private val controller: ProfileController) : (String) -> Unit {
  override fun invoke(photo: String) {
    controller.adapterCallback.onPhotoClicked(photo)
  }
}
