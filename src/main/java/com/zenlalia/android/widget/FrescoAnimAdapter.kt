package com.zenlalia.android.widget

import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.AnimationListener

/**
 * All callbacks are empty, so subclasses override only the ones they need.
 */
open class FrescoAnimAdapter : AnimationListener {
    override fun b(drawable: AnimatedDrawable2?) {
    }

    override fun onAnimationFrame(drawable: AnimatedDrawable2?, frameNumber: Int) {
    }

    override fun c(drawable: AnimatedDrawable2?) {
    }

    override fun a(drawable: AnimatedDrawable2?) {
    }


}
