/*
 * Formats ints with US comma grouping from 1000 up, so 12345 gives "12,345". Converts dp to pixels
 * by truncating value times density.
 */
@file:JvmName("IntExtensionKt")

package com.zenlalia.android.utils.extension

import android.content.res.Resources
import java.util.Locale

fun Int.toDisplayString(): String {
    return if (this < 1000) {
        "$this"
    } else {
        String.format(Locale.US, "%,d", this)
    }
}

fun Int.dpToPx(): Int {
    val metrics = Resources.getSystem().displayMetrics
    return (this * metrics.density).toInt()
}
