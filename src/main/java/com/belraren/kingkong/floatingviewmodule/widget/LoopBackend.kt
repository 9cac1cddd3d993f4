/*
 * Wraps a Fresco animation backend and leaves all other work to the delegate, but reports the
 * given loop count, which defaults to 1.
 */
package com.belraren.kingkong.floatingviewmodule.widget

import com.facebook.fresco.animation.backend.AnimationBackend
import com.facebook.fresco.animation.backend.AnimationBackendDelegate

class LoopBackend(delegate: AnimationBackend,
                  private val loopCount: Int = 1) : AnimationBackendDelegate<AnimationBackend>(delegate) {
    override fun getLoopCount(): Int {
        return loopCount
    }
}
