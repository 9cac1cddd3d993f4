/*
 * Draws a trash icon in a bottom-anchored overlay window that ignores touches. It learns of drags
 * only through onTouchFloatingView, which the code moving floating views must call with each
 * event. A down shows the icon when trash is enabled, and up or cancel hides it, resets its scale
 * and notifies the listener. In between, setTrashIconScaled grows or shrinks the icon by the
 * factor that updateActionTrashIcon last computed. The icon's screen rect and centre, read through
 * getLocationOnScreen, let the caller test overlap and centre a floating view on the trash.
 */
package com.belraren.kingkong.floatingviewmodule

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Build
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * Trash window at the bottom of the screen. It shows while a floating view is dragged; a floating
 * view dropped on it is finished. The callback hears onDismiss when the trash opens, onStateChange
 * (1 open, 3 close) and onPositionChange once it has closed.
 */
class FloatingTrashView(context: Context) : FrameLayout(context) {

    /**
     * 64 dp in pixels, e.g. 128 px on a screen of density 2.0.
     */
    private val iconSize = (64 * resources.displayMetrics.density).toInt()

    private val iconView = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_menu_delete)
        visibility = View.INVISIBLE
    }

    private val params = WindowManager.LayoutParams().apply {
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        gravity = Gravity.BOTTOM
        flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        format = PixelFormat.TRANSLUCENT
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PRIORITY_PHONE
        }
    }

    /**
     * Scratch array shared by copyWindowRect and both centre getters, overwritten on each call.
     */
    private val location = IntArray(2)

    private var listener: FloatingViewCallback? = null

    private var trashEnabled = true

    /**
     * Scale used by setTrashIconScaled(true), 1.5 until updateActionTrashIcon replaces it.
     */
    private var scaledSize = 1.5f

    init {
        // The icon is centred horizontally and lifted half its own size (32 dp) above the window's
        // bottom edge.
        addView(iconView, LayoutParams(iconSize, iconSize, Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM).apply {
            bottomMargin = iconSize / 2
        })
    }

    fun windowLayoutParams(): WindowManager.LayoutParams = params

    fun setListener(listener: FloatingViewCallback) {
        this.listener = listener
    }

    fun isTrashEnabled(): Boolean = trashEnabled

    fun setTrashEnabled(enabled: Boolean) {
        trashEnabled = enabled
        // Disabling hides the icon at once. Enabling does not show it; that waits for the next
        // ACTION_DOWN.
        if (!enabled) {
            iconView.visibility = View.INVISIBLE
        }
    }

    /**
     * Screen coordinates of the icon. Before the first layout its width and height are 0, so the
     * rect is empty.
     */
    fun copyWindowRect(rect: Rect) {
        iconView.getLocationOnScreen(location)
        rect.set(location[0], location[1], location[0] + iconView.width, location[1] + iconView.height)
    }

    fun trashCenterX(): Float {
        iconView.getLocationOnScreen(location)
        return location[0] + iconView.width / 2f
    }

    fun trashCenterY(): Float {
        iconView.getLocationOnScreen(location)
        return location[1] + iconView.height / 2f
    }

    /**
     * The icon grows so that a floating view of width x height (times its shape factor) fits on it.
     */
    fun updateActionTrashIcon(width: Float, height: Float, shape: Float) {
        // Example: a 200 x 160 view with shape 1.0 and iconSize 128 gives 200 / 128 = 1.5625. A
        // 100 x 80 view gives 0.78, raised to the floor of 1.2.
        scaledSize = Math.max(1.2f, Math.max(width, height) * shape / iconSize)
    }

    fun setTrashIconScaled(scaled: Boolean) {
        val scale = if (scaled) scaledSize else 1.0f
        // Animates over 200 ms, so a new call retargets toward the latest scale.
        iconView.animate().scaleX(scale).scaleY(scale).setDuration(200).start()
    }

    fun onTouchFloatingView(event: MotionEvent, x: Int, y: Int) {
        when (event.action) {
            // With trash disabled, a down sends nothing and the icon stays hidden.
            MotionEvent.ACTION_DOWN -> if (trashEnabled) {
                listener?.onDismiss()
                listener?.onStateChange(1)
                iconView.visibility = View.VISIBLE
            }
            // Runs whether or not trash is enabled, so the listener hears 3 and
            // onPositionChange(0) even when it never heard 1.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                listener?.onStateChange(3)
                iconView.visibility = View.INVISIBLE
                iconView.scaleX = 1.0f
                iconView.scaleY = 1.0f
                listener?.onPositionChange(0)
            }
        }
    }
}
