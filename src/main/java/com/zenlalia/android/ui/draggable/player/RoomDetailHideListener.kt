package com.zenlalia.android.ui.draggable.player

import android.view.View
import android.widget.LinearLayout

internal class RoomDetailHideListener(private val fragment: PlayerFragment) : View.OnClickListener {

  override fun onClick(v: View) {
    // Hides the same view that VisibilityObserver kind 2 shows. requireView throws when there is
    // no view.
    this.fragment.requireView().findViewById<LinearLayout>(
        2131296723).visibility = View.GONE
  }

}
