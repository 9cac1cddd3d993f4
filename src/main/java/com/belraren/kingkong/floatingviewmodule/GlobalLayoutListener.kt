package com.belraren.kingkong.floatingviewmodule

import android.graphics.Rect

/**
 * Told by FloatingOverlayView the visible window rect after each layout. flags is -1 when no
 * flag bits are supplied.
 */
interface GlobalLayoutListener {
    fun onWindowRectChanged(windowRect: Rect, flags: Int)
}
