/*
 * Declares ByteConst as a singleton object that has no members here.
 */
package com.zenlalia.android.utils

object ByteConst
