/*
 * Declares a memberless singleton object; it has no functions or state.
 */
package com.zenlalia.android.utils

object NumberFormatUtils
