/*
 * Lets through only follow-state events whose pfid equals the panel's current pfId, which is read
 * again on every test call.
 */
package com.zenlalia.android.ui.draggable.panel.viewmodel

import com.zenlalia.android.repository.FollowStateData
import io.reactivex.functions.Predicate

class FollowStatePredicate(
  private val panelViewModel: PanelViewModel
) : Predicate<Any> {
  override fun test(stateRaw: Any): Boolean {
    val state = stateRaw as FollowStateData
    return state.pfid == panelViewModel.panelData?.pfId
  }
}
