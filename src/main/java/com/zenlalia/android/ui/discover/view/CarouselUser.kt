/*
 * Horizontal carousel with no snap helper: returning null from getSnapHelperFactory lets items
 * scroll freely rather than snapping.
 */
package com.zenlalia.android.ui.discover.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

class CarouselUser : Carousel {

  constructor(context: Context) : super(context) {}

  override fun createLayoutManager(): RecyclerView.LayoutManager {
    return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
  }

  override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
    return null
  }
}
