/*
 * Implements every Fresco animation listener callback as a no-op, so an open subclass can override
 * only the events it needs.
 */
package com.zenlalia.android.widget

import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.AnimationListener

open class FrescoAnimAdapter : AnimationListener {
    override fun onAnimationStop(drawable: AnimatedDrawable2?) {
    }

    override fun onAnimationFrame(drawable: AnimatedDrawable2?, frameNumber: Int) {
    }

    override fun onAnimationReset(drawable: AnimatedDrawable2?) {
    }

    override fun onAnimationStart(drawable: AnimatedDrawable2?) {
    }

    override fun onAnimationRepeat(drawable: AnimatedDrawable2?) {
    }


}
