/*
 * Handles a tap on a ContinuousButton: resets it, plays the scale animation, then gives the
 * button's gift data to its listener, if one is set.
 */
package com.zenlalia.android.widget

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import com.zenlalia.android.R

internal class ButtonClickListener(
  private val button: ContinuousButton,
  private val context: Context
) : View.OnClickListener {

  override fun onClick(v: View?) {
    button.reset()
    button.startAnimation(
      AnimationUtils.loadAnimation(context, R.anim.widget_continuous_button_scale)
    )
    // The !! runs only when a listener exists, so giftData must be set before such a tap.
    button.listener?.showGift(button.giftData!!)
  }
}
