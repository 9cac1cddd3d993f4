/*
 * Lets a follow-state event through only when its pfid matches the pfId of the user currently held
 * by the ViewModel.
 */
package com.zenlalia.android.ui.profile.anchor.viewmodel

import com.zenlalia.android.repository.FollowStateData
import io.reactivex.functions.Predicate

internal class FollowStatePredicate(
  private val viewModel: AnchorProfileViewModel
) : Predicate<FollowStateData> {
  override fun test(data: FollowStateData): Boolean {
    return data.pfid == viewModel.currentUser?.pfId
  }
}
