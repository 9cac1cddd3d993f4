package com.belraren.kingkong.floatingviewmodule

import android.animation.ValueAnimator

/**
 * Moves a FlashView's window to each animated x value; duration is the flight's length in ms.
 */
class FlashUpdateListener(private val flashView: FlashView, private val duration: Long) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        flashView.getWindowParams().x = animation.animatedValue as Int
        flashView.updateLayout()
    }
}
