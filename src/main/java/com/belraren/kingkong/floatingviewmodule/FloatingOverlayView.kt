/*
 * Reports the visible part of the screen to a GlobalLayoutListener. The view fills a full-screen
 * overlay window that takes no focus and no touches. Each time its view tree is laid out, it reads
 * the visible display frame and passes it on with flags -1.
 */
package com.belraren.kingkong.floatingviewmodule

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager

/**
 * Invisible full-screen window that is never touched; after each layout it tells the listener
 * the visible window rect.
 */
class FloatingOverlayView(context: Context, private val listener: GlobalLayoutListener) :
        View(context), ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Reused for every report, so the listener gets this same instance each time and must copy the
     * values if it keeps them.
     */
    private val windowRect = Rect()

    private val params = WindowManager.LayoutParams().apply {
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        format = PixelFormat.TRANSLUCENT
        // From Android O, overlay windows must use TYPE_APPLICATION_OVERLAY, and older versions
        // use the phone-priority type.
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PRIORITY_PHONE
        }
    }

    fun windowLayoutParams(): WindowManager.LayoutParams = params

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered only while attached, so reports start once the view is added to a window.
        viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onDetachedFromWindow() {
        // Removed before super detaches, while the view tree observer is still the one it was
        // added to.
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        super.onDetachedFromWindow()
    }

    override fun onGlobalLayout() {
        getWindowVisibleDisplayFrame(windowRect)
        listener.onWindowRectChanged(windowRect, -1)
    }
}
