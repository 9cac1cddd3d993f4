/*
 * Declares an object with no members or constants.
 */
package com.zenlalia.android.utils.permission

object PermConst
