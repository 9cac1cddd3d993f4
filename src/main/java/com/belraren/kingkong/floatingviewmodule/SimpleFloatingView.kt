/*
 * Base FrameLayout for standalone overlay windows. Each instance owns windowParams, which callers
 * pass to WindowManager.addView; subclasses edit those params and then call updateWindowLayout to
 * apply them.
 */
package com.belraren.kingkong.floatingviewmodule

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import com.belraren.kingkong.floatingviewmodule.extension.currentWindowManager

abstract class SimpleFloatingView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The defaults give a wrap-content window pinned bottom-centre that never takes focus. It
     * passes outside touches on while still being told about them, and it may extend off screen.
     */
    val windowParams = WindowManager.LayoutParams().apply {
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        gravity = Gravity.BOTTOM or Gravity.CENTER
        flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        format = PixelFormat.TRANSLUCENT
        // TYPE_APPLICATION_OVERLAY is the overlay type allowed from API 26; older versions use
        // TYPE_PRIORITY_PHONE.
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PRIORITY_PHONE
        }
    }

    fun updateWindowLayout() {
        // updateViewLayout needs a view that has been added, so a detached instance just keeps the
        // edited params until it is added.
        if (!ViewCompat.isAttachedToWindow(this)) {
            return
        }

        context.currentWindowManager.updateViewLayout(this, windowParams)
    }
}
