package com.zenlalia.android.ui.draggable.player

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.zenlalia.android.R

/**
 * Shows or hides a view of a [PlayerFragment] depending on [kind]:
 * 0 the progress bar, 1 the live ended image, 2 the room detail info.
 */
class PlayerStateObserver<T>(private val kind: Int, private val target: Any) : Observer<T> {

  @Suppress("UNCHECKED_CAST")
  override fun onChanged(it: T) {
    // Only kinds 0, 1 and 2 do anything. Each branch needs a Boolean value and a PlayerFragment
    // target, or the cast throws, including on null.
    when (this.kind) {
      1 -> (this.target as PlayerFragment).binding
          .liveEndedImage.visibility = if ((it as Boolean)) View.VISIBLE else View.GONE
      0 -> (this.target as PlayerFragment).binding
          .idProgressBar.visibility = if ((it!! as Boolean)) View.VISIBLE else View.GONE
      2 -> (this.target as PlayerFragment).requireView().findViewById<LinearLayout>(R.id.roomDetailInfo)
          .visibility = if ((it as Boolean)) View.VISIBLE else View.GONE
    }
  }

}
