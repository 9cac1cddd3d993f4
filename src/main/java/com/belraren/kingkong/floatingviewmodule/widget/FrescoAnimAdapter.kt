/*
 * Implements each Fresco AnimationListener callback with an empty body, so an open subclass can
 * override only the callbacks it needs, such as onAnimationStop.
 */
package com.belraren.kingkong.floatingviewmodule.widget

import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.AnimationListener

open class FrescoAnimAdapter : AnimationListener {
    override fun onAnimationStart(drawable: AnimatedDrawable2?) {
    }

    override fun onAnimationStop(drawable: AnimatedDrawable2?) {
    }

    override fun onAnimationRepeat(drawable: AnimatedDrawable2?) {
    }

    override fun onAnimationFrame(drawable: AnimatedDrawable2?, frameNumber: Int) {
    }

    override fun onAnimationReset(drawable: AnimatedDrawable2?) {
    }
}
