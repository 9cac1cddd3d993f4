/*
 * True when the touch's raw screen point lies in any non-null rect. An empty list gives false.
 */
@file:JvmName("MotionEventExtensionKt")

package com.zenlalia.android.utils.extension

import android.graphics.Rect
import android.view.MotionEvent

fun MotionEvent.isTouchInRects(rectList: List<Rect?>): Boolean {
    return rectList.any {
        it?.contains(rawX.toInt(), rawY.toInt()) ?: false
    }
}
