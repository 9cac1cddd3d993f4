package com.belraren.kingkong.floatingviewmodule

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import com.belraren.kingkong.floatingviewmodule.extension.currentWindowManager

/**
 * Window that holds one floating content view and follows the finger while dragged.
 * States: 0 normal, 1 held at the trash (setTargetPosition), 2 finishing (dropped on the trash).
 */
class FloatingView(context: Context) : FrameLayout(context) {

    private val windowManager: WindowManager = context.currentWindowManager

    private val params = WindowManager.LayoutParams().apply {
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        // watch outside touch, no limits, not touch modal, not focusable (262696)
        flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        format = PixelFormat.TRANSLUCENT
        gravity = Gravity.TOP or Gravity.START
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PRIORITY_PHONE
        }
    }

    private val safeInsetRect = Rect()

    private val screenRect = Rect()

    private val displayMetrics = DisplayMetrics()

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var touchListener: View.OnTouchListener? = null

    private var state = 0

    private var draggable = true

    private var dragging = false

    private var downRawX = 0f

    private var downRawY = 0f

    private var downX = 0

    private var downY = 0

    fun setInitialPosition(x: Int, y: Int) {
        params.x = if (x == Int.MIN_VALUE) 0 else x
        params.y = if (y == Int.MIN_VALUE) 0 else y
    }

    fun setWindowAlpha(alpha: Float) {
        params.alpha = alpha
    }

    /**
     * NO_GRAVITY places the window by x and y from the top-left corner (a window without gravity
     * would ignore x and y and could not be dragged).
     */
    fun setWindowGravity(gravity: Int) {
        params.gravity = if (gravity == Gravity.NO_GRAVITY) Gravity.TOP or Gravity.START else gravity
    }

    fun setSafeInsetRect(rect: Rect) {
        safeInsetRect.set(rect)
    }

    fun attachContent(view: View) {
        addView(view)
    }

    fun windowLayoutParams(): WindowManager.LayoutParams = params

    fun currentState(): Int = state

    fun setDraggable(draggable: Boolean) {
        this.draggable = draggable
    }

    /**
     * Circle-like content; the trash sizes its action icon from width, height and this factor.
     */
    fun shape(): Float = 1.0f

    fun copyWindowRect(rect: Rect) {
        rect.set(params.x, params.y, params.x + width, params.y + height)
    }

    /**
     * Holds the view centred on (x, y), the trash centre, while it overlaps the trash.
     */
    fun setTargetPosition(x: Int, y: Int) {
        state = 1
        params.x = x - width / 2
        params.y = y - height / 2
        updateLayout()
    }

    fun setNormal() {
        state = 0
    }

    fun setFinishing() {
        state = 2
        visibility = View.GONE
    }

    /**
     * Keeps the window inside the new screen after a rotation or a change of the visible area.
     */
    fun onScreenChanged(isAtBottom: Boolean, isAtRight: Boolean, isPortrait: Boolean, windowRect: Rect, rotation: Int) {
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenRect.set(safeInsetRect.left, safeInsetRect.top,
                displayMetrics.widthPixels - safeInsetRect.right, displayMetrics.heightPixels - safeInsetRect.bottom)
        moveTo(params.x, params.y)
    }

    override fun setOnTouchListener(l: View.OnTouchListener?) {
        touchListener = l
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (visibility != View.VISIBLE) {
            return true
        }
        touchListener?.onTouch(this, event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dragging = false
                downRawX = event.rawX
                downRawY = event.rawY
                downX = params.x
                downY = params.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                if (!dragging && draggable && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    dragging = true
                }
                if (dragging && draggable && state == 0) {
                    moveTo(downX + dx.toInt(), downY + dy.toInt())
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * A drag takes the touch from the content, so a button under the finger gets no click.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = dragging

    override fun onTouchEvent(event: MotionEvent): Boolean = true

    private fun moveTo(x: Int, y: Int) {
        if (screenRect.isEmpty) {
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            screenRect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        }
        params.x = Math.max(screenRect.left, Math.min(x, screenRect.right - width))
        params.y = Math.max(screenRect.top, Math.min(y, screenRect.bottom - height))
        updateLayout()
    }

    private fun updateLayout() {
        if (ViewCompat.isAttachedToWindow(this)) {
            windowManager.updateViewLayout(this, params)
        }
    }
}
