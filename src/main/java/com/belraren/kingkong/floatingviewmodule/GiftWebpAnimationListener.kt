/*
 * Logs Fresco animation start and stop for a gift view. On stop it posts an AnimationStopRunnable
 * that holds this listener to the view, so that work runs later on the view's UI thread.
 */
package com.belraren.kingkong.floatingviewmodule

import android.view.View

import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.belraren.kingkong.floatingviewmodule.widget.FrescoAnimAdapter

import timber.log.Timber

class GiftWebpAnimationListener(internal val floatingViewManager: FloatingViewManager, internal val view: View) : FrescoAnimAdapter() {

    override fun onAnimationStart(drawable: AnimatedDrawable2?) {
        Timber.d("onAnimationStart")
    }

    override fun onAnimationStop(drawable: AnimatedDrawable2?) {
        Timber.d("onAnimationStop")
        view.post(AnimationStopRunnable(this))
    }
}
