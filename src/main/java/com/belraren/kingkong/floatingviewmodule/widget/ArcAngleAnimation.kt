/*
 * Animates an ArcView's sweep from 0 up to the given angle in degrees; for example, 360 at
 * interpolated time 0.5 gives a sweep of 180.
 */
package com.belraren.kingkong.floatingviewmodule.widget

import android.view.animation.Animation
import android.view.animation.Transformation

class ArcAngleAnimation(private val arcView: ArcView,
                        private val angle: Int) : Animation() {
    private val mFromDegree = 0


    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        val angle = mFromDegree + angle * interpolatedTime

        arcView.sweepAngle = angle

        arcView.requestLayout()
    }

}
