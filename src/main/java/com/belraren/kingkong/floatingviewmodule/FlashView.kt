/*
 * Slides a floating view horizontally from a start x until it is just past the left screen edge,
 * then removes it from the window manager. On the first pre-draw after measuring, onPreDraw sets
 * the window position and starts a linear ValueAnimator from layoutParams.x to minus the view's
 * width. Each frame is handed to FlashUpdateListener. bounds is the screen rectangle widened by
 * the view's own size and is refreshed on size and configuration changes. An orientation change
 * cancels a running slide, which ends it and removes the view.
 */
package com.belraren.kingkong.floatingviewmodule

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.view.ViewCompat

import com.belraren.kingkong.floatingviewmodule.extension.currentWindowManager

open class FlashView protected constructor(context: Context) : FrameLayout(context), ViewTreeObserver.OnPreDrawListener {
    /**
     * The window manager is looked up lazily, on first use.
     */
    private val windowManager: WindowManager by lazy { context.currentWindowManager }
    private val displayMetrics: DisplayMetrics = DisplayMetrics()
    private var startX = 0
    private var baseY = 0
    private var yOffset = 0
    private var duration = 0L
    private val bounds: Rect = Rect()
    /**
     * The view keeps its own params object; getWindowParams returns it and updateLayout applies
     * it.
     */
    private val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
    private var animating = false
    private var orientation = 0
    private var animator: ValueAnimator? = null

    private fun updateBounds() {
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = this.measuredWidth
        val height = this.measuredHeight
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        // For a 200x100 view on a 1080x1920 screen this gives (-200, -100, 1080, 2020), so
        // bounds.right places the view entirely off the right edge.
        bounds.set(-width, -height, screenWidth, screenHeight + height)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Log.d("FlashV", "onAttachedToWindow")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateBounds()
        val orientation = newConfig.orientation
        if (this.orientation != orientation) {
            this.orientation = orientation
            // Cancelling still calls onAnimationEnd, which removes the view from the window.
            if (animating) {
                this.animator?.cancel()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log.d("FlashV", "onDetachedFromWindow")
    }

    override fun onPreDraw(): Boolean {
        // The listener removes itself, so the setup below runs once per registration.
        viewTreeObserver.removeOnPreDrawListener(this)
        // Int.MIN_VALUE in startX means start at bounds.right, just past the right edge.
        if (startX == Int.MIN_VALUE) {
            startX = this.bounds.right
        }
        if (baseY == Int.MIN_VALUE) {
            baseY = 0
        }
        layoutParams.x = startX
        layoutParams.y = baseY + yOffset
        updateLayout()

        val duration = this.duration
        // Ending at -measuredWidth moves the view fully off the left edge, for example from 1080
        // to -200.
        val animator = ValueAnimator.ofInt(layoutParams.x, -measuredWidth)
        animator.duration = duration
        animator.interpolator = LinearInterpolator()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                this@FlashView.animating = false
                // The view is removed only while it is still attached, since removing a view that
                // is not in the window manager fails.
                if (ViewCompat.isAttachedToWindow(this@FlashView)) {
                    this@FlashView.windowManager.removeViewImmediate(this@FlashView)
                }
            }

            override fun onAnimationStart(animation: Animator?) {
                this@FlashView.animating = true
            }
        })
        animator.addUpdateListener(FlashUpdateListener(this, duration))
        this.animator = animator
        this.animator?.start()
        // Returning true lets the current draw go ahead.
        return true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // bounds depend on the measured width and height, so they are rebuilt whenever the size
        // changes.
        updateBounds()
    }

    fun updateLayout() {
        // updateViewLayout needs a view already added to the window, so detached views are
        // skipped.
        if (!ViewCompat.isAttachedToWindow(this)) {
            return
        }
        var wm: WindowManager = windowManager
        var view: View = this
        var params = getWindowParams()
        wm.updateViewLayout(view, params)
    }

    fun getWindowParams(): WindowManager.LayoutParams {
        return layoutParams
    }
}
