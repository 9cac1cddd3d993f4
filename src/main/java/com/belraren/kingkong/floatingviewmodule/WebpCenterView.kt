/*
 * A FrameLayout meant to be its own window that centres itself on screen from its measured size.
 * onSizeChanged and onConfigurationChanged refresh cached display metrics. onPreDraw runs once per
 * registration as a pre-draw listener: it turns those metrics into x and y and applies them
 * through updateLayout. The orientation is recorded on attach, and an actual orientation flip
 * removes the view from the window.
 */
package com.belraren.kingkong.floatingviewmodule

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.util.Log
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import com.belraren.kingkong.floatingviewmodule.extension.currentWindowManager

@SuppressLint("ViewConstructor")
open class WebpCenterView protected constructor(context: Context) :
    FrameLayout(context), ViewTreeObserver.OnPreDrawListener {

    /**
     * Cached screen size in pixels, refreshed in onSizeChanged and onConfigurationChanged; it
     * holds zeros until one of them runs.
     */
    private val displayMetrics: DisplayMetrics = DisplayMetrics()

    val windowLayoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()

    private var orientation: Int = 0

    /**
     * updateViewLayout rejects a view that the window manager does not hold, so a detached view is
     * skipped.
     */
    fun updateLayout() {
        if (!ViewCompat.isAttachedToWindow(this)) {
            return
        }

        windowManager.updateViewLayout(this, windowLayoutParams)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        orientation = resources.configuration.orientation
        Log.d("WCV", "onAttachedToWindow")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Other configuration changes keep the window; removeViewImmediate runs
        // onDetachedFromWindow before returning.
        if (orientation != newConfig.orientation) {
            orientation = newConfig.orientation
            Log.d("WCV", "onOrientationChanged")
            if (ViewCompat.isAttachedToWindow(this)) {
                windowManager.removeViewImmediate(this)
            }
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log.d("WCV", "onDetachedFromWindow")
    }

    override fun onPreDraw(): Boolean {
        // The listener is removed first, so centring happens once per registration.
        this.viewTreeObserver.removeOnPreDrawListener(this)
        val viewWidth = measuredWidth
        val viewHeight = measuredHeight
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        // Example: a 1080x1920 screen and a 200x100 view give x = 440 and y = 910.
        windowLayoutParams.x = (screenWidth / 2) - (viewWidth / 2)
        windowLayoutParams.y = (screenHeight / 2) - (viewHeight / 2)
        updateLayout()
        return true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        windowManager.defaultDisplay.getMetrics(displayMetrics)
    }

    private val windowManager: WindowManager by lazy { context.currentWindowManager }
}
