/*
 * Declares an empty singleton object here, with no members.
 */
package com.zenlalia.android.utils

object UrlUtils
