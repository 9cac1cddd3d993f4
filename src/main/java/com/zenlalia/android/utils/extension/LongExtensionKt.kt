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
