@file:JvmName("LongExtensionKt")

package com.zenlalia.android.utils.extension

import java.util.Locale

/**
 * Same rule as the Int version: 999 stays "999", 1234567 becomes "1,234,567".
 */
fun Long.toDisplayString(): String {
    return if (this < 1000) {
        "$this"
    } else {
        String.format(Locale.US, "%,d", this)
    }
}

fun Long.formatWithSeparator(): String = String.format(Locale.US, "%,d", this)

/**
 * Below 1000 as is; then with one decimal and a K or M unit, e.g. 12345 gives "12.3K".
 */
fun Long.formatHeatWithUnit(): String {
    return when {
        this < 1000L -> "$this"
        this < 1000000L -> String.format(Locale.US, "%.1fK", this / 1000.0)
        else -> String.format(Locale.US, "%.1fM", this / 1000000.0)
    }
}
