/*
 * Supplies a new Paint object on each call, as a () -> Paint function.
 */
package com.zenlalia.android.widget

import android.graphics.Paint

internal object PaintFactory : () -> Paint {
  override fun invoke(): Paint = Paint()
}
