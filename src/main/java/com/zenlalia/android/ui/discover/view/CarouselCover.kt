/*
 * Horizontal carousel on a blackish background that uses the same PagerSnapHelpFactory snap helper
 * as CarouselBanner.
 */
package com.zenlalia.android.ui.discover.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.zenlalia.android.R

class CarouselCover : Carousel {

  constructor(context: Context) : super(context) {
    setBackgroundResource(R.color.blackish)
  }

  override fun createLayoutManager(): RecyclerView.LayoutManager {
    return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
  }

  override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
    return PagerSnapHelpFactory
  }
}
