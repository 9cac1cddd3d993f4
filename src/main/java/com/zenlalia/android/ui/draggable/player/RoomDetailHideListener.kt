/*
 * Hides the fragment's roomDetailInfo panel on any click. requireView throws IllegalStateException
 * if the fragment has no view at that moment.
 */
package com.zenlalia.android.ui.draggable.player

import android.view.View
import android.widget.LinearLayout
import com.zenlalia.android.R

internal class RoomDetailHideListener(private val fragment: PlayerFragment) : View.OnClickListener {

  override fun onClick(v: View) {
    this.fragment.requireView().findViewById<LinearLayout>(
        R.id.roomDetailInfo).visibility = View.GONE
  }

}
