/*
 * Sets a view's visibility when its animation ends, clearing the animation first. The view is held
 * weakly, so once it has been collected the end callback does nothing.
 */
package com.zenlalia.android.utils.extension

import android.view.View
import android.view.animation.Animation
import java.lang.ref.WeakReference

class ShowHideAnimationListener(view: View, private val visibility: Int) : Animation.AnimationListener {

    private val viewRef = WeakReference(view)

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        viewRef.get()?.clearAnimation()
        viewRef.get()?.visibility = visibility
    }

    override fun onAnimationStart(animation: Animation) {

    }
}
