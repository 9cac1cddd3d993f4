/*
 * Passes every call through to the wrapped Fresco animation backend except the loop count, which
 * returns loopCount, 1 by default.
 */
package com.zenlalia.android.widget

import com.facebook.fresco.animation.backend.AnimationBackend
import com.facebook.fresco.animation.backend.AnimationBackendDelegate

class LoopBackend(backend: AnimationBackend, private val loopCount: Int = 1) : AnimationBackendDelegate<AnimationBackend>(backend) {

    override fun getLoopCount(): Int {
        return loopCount
    }

}
