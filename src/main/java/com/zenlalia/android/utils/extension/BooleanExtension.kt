@file:JvmName("BooleanExtensionKt")

package com.zenlalia.android.utils.extension

/** True only for a non-null true. */
fun Boolean?.isTrue(): Boolean = this == true
