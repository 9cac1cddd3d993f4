/*
 * Gives Epoxy carousels a new PagerSnapHelper on each call, so scrolling settles on one item at a
 * time.
 */
package com.zenlalia.android.ui.discover.view

import android.content.Context
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel

object PagerSnapHelpFactory : Carousel.SnapHelperFactory() {
  override fun buildSnapHelper(context: Context?): SnapHelper = PagerSnapHelper()
}
