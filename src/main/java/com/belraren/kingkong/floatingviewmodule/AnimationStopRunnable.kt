package com.belraren.kingkong.floatingviewmodule

/**
 * Runs on the view's queue once a gift webp animation stops: the webp windows are removed.
 */
class AnimationStopRunnable(private val listener: GiftWebpAnimationListener) : Runnable {

    override fun run() {
        listener.floatingViewManager.clearWebpCenterViews()
    }
}
