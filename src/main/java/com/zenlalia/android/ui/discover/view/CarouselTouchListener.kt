package com.zenlalia.android.ui.discover.view

import android.view.MotionEvent
import android.view.View

/**
 * Cancels the banner's timer when it is touched and restarts it on release
 */
internal class CarouselTouchListener(private val banner: CarouselBanner) :
    View.OnTouchListener {
    /**
     * Returning false leaves the event unconsumed, so the banner still receives it. Only the up,
     * cancel and down actions touch the timer.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                CarouselBanner.restartTimer(banner)
            }
            MotionEvent.ACTION_DOWN -> {
                CarouselBanner.cancelTimer(banner)
            }
        }
        return false
    }

}
