/*
 * Context shortcuts for inflating layouts and reaching system services. The window manager behind
 * the rotation and screen-height helpers is looked up again on each read.
 */
package com.belraren.kingkong.floatingviewmodule.extension

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

/**
 * attachToRoot is false, so a parent only supplies layout params and the caller must add the view.
 */
fun Context.inflateLayout(layoutRes: Int, parent: ViewGroup? = null): View = LayoutInflater.from(this).inflate(layoutRes, parent, false)

val Context.inputMethodManager: InputMethodManager
    get() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

/**
 * This is a Surface.ROTATION_* value from the default display, not a Configuration orientation.
 */
val Context.windowOrientation: Int
    get() = currentWindowManager.defaultDisplay.rotation

/**
 * Each read fills a new DisplayMetrics from the default display.
 */
val Context.windowScreenHeight: Int
    get() {
        val displayMetrics = DisplayMetrics()
        currentWindowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

val Context.currentWindowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager
