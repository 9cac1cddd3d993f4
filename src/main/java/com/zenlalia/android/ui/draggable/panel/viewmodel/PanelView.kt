/*
 * Callbacks that PanelViewModel drives: four visibility toggles for the list, loading, blank and
 * failure states, plus the follow prompt.
 */
package com.zenlalia.android.ui.draggable.panel.viewmodel

interface PanelView {
  fun setBlankVisible(visible: Boolean)
  fun setFailureVisible(visible: Boolean)
  fun setListVisible(visible: Boolean)
  fun setLoadingVisible(visible: Boolean)
  fun showFollowPrompt(pfid: String, liveId: String?)
}
