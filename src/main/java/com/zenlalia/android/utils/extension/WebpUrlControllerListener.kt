/*
 * Listener for animated image loads. On the final image, an AnimatedDrawable2 gets its backend
 * wrapped in LoopBackend and the adapter set as its animation listener, while other animatables
 * are left alone. The !! throws if the drawable has no backend. A failed load calls
 * adapter.onAnimationStop(null), so the adapter hears of the stop.
 */
package com.zenlalia.android.utils.extension

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.image.ImageInfo
import com.zenlalia.android.widget.FrescoAnimAdapter
import com.zenlalia.android.widget.LoopBackend

class WebpUrlControllerListener(private val adapter: FrescoAnimAdapter) : BaseControllerListener<ImageInfo>() {
    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        if (animatable is AnimatedDrawable2) {
            animatable.setAnimationBackend(LoopBackend(animatable.animationBackend!!))
            animatable.setAnimationListener(adapter)
        }
    }

    override fun onFailure(id: String?, throwable: Throwable?) {
        adapter.onAnimationStop(null)
    }
}
