/*
 * Converts dp and sp float values to pixels using the system display metrics. For example, density
 * 2.0 turns 8f dp into 16f.
 */
package com.belraren.kingkong.utils.extension

import android.content.res.Resources
import android.util.TypedValue

fun Float.dpToPx() : Float{
    return this * Resources.getSystem().displayMetrics.density
}

fun Float.spToPx() : Float{
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    )
}
