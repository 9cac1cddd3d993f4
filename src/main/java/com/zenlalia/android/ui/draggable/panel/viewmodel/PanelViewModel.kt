/*
 * Tracks follow state for the anchor in panelData and maps network states onto PanelView
 * visibility calls. Follow-state bus events must pass FollowStatePredicate before
 * FollowStateConsumer sees them, so panelData must be set for any event to match.
 */
package com.zenlalia.android.ui.draggable.panel.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zenlalia.android.bus.Analytics
import com.zenlalia.android.bus.FollowStateChangedBus
import com.zenlalia.android.repository.FollowStateData
import com.zenlalia.android.repository.paging.NetworkState
import com.zenlalia.android.ui.draggable.panel.PanelData
import com.zenlalia.android.utils.extension.plusAssign
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel

class PanelViewModel constructor(
  private val view: PanelView
) : AutoDisposeViewModel() {

  val followStateData = MutableLiveData<FollowStateData>()

  var panelData: PanelData? = null

  init {
    disposables += FollowStateChangedBus.relay
      .filter(FollowStatePredicate(this))
      .subscribe(
        FollowStateConsumer<Any>(this),
        FollowStateErrorConsumer
      )
  }

  fun notifyFollowNeeded() {
    // Comparing with false excludes null, so no prompt is shown when panelData, anchor info or the
    // follow value is missing.
    if (panelData?.anchorInfo?.followed?.isFollowed() == false) {
      view.showFollowPrompt(panelData?.pfId!!, panelData?.liveId)
    }
  }

  fun reportFollowed() {
    // A missing follow value is reported as false.
    Analytics.trackGiftIconClick(panelData?.anchorInfo?.followed?.isFollowed() ?: false)
  }

  fun reportUnfollowed() {
    Analytics.trackGiftIconSend(panelData?.anchorInfo?.followed?.isFollowed() ?: false)
  }

  fun onNetworkStateChanged(it: NetworkState) {
    when (it.status) {
      // RUNNING shows loading over a blank area and clears any earlier failure.
      NetworkState.Status.RUNNING -> {
        view.setListVisible(false)
        view.setLoadingVisible(true)
        view.setBlankVisible(true)
        view.setFailureVisible(false)
      }
      NetworkState.Status.SUCCESS -> {
        // SUCCESS leaves blank and failure as the last state set them.
        view.setListVisible(true);
        view.setLoadingVisible(false)
      }
      NetworkState.Status.FAILED -> {
        view.setListVisible(false)
        view.setLoadingVisible(true)
        view.setBlankVisible(false)
        view.setFailureVisible(true)
      }
    }
  }
}
