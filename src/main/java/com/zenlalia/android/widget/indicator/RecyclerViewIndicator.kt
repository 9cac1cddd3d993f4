/*
 * Drives an AnyViewIndicator from a RecyclerView, taking the position from a LinearLayoutManager's
 * first visible item and the count from the adapter. A scroll listener updates the selection once
 * scrolling settles. setRecyclerView swaps the watched view and posts a refresh runnable onto it.
 * The companion exposes the private view and listener to code outside the class.
 */
package com.zenlalia.android.widget.indicator

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

class RecyclerViewIndicator @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : AnyViewIndicator(context, attrs, 0) {

  private var recyclerView: RecyclerView? = null

  /**
   * Any other layout manager, or no view at all, gives NO_POSITION.
   */
  override fun getCurrentPosition(): Int =
      (recyclerView?.layoutManager as? LinearLayoutManager)
        ?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION

  override fun getCount(): Int =
      recyclerView?.adapter?.itemCount ?: 0

  fun setRecyclerView(recyclerView: RecyclerView?) {
    // The listener is detached from the old view before the field is replaced.
    this.recyclerView?.removeOnScrollListener(scrollListener)
    this.recyclerView = recyclerView
    Timber.d("setRecyclerView = $recyclerView")

    // A null view clears the field and skips the posted refresh.
    recyclerView ?: return

    recyclerView.post(IndicatorRefreshRunnable(this))
  }

  private val scrollListener: RecyclerView.OnScrollListener =
    object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
      ) {
        // With no items nothing happens; otherwise only the idle state triggers updateSelection.
        when {
          count <= 0 -> {
            return
          }

          newState == RecyclerView.SCROLL_STATE_IDLE -> {
            updateSelection()
          }
        }
      }
    }

  companion object {
    @JvmStatic
    fun getRecyclerView(indicator: RecyclerViewIndicator): RecyclerView? {
      return indicator.recyclerView
    }

    @JvmStatic
    fun getScrollListener(indicator: RecyclerViewIndicator): RecyclerView.OnScrollListener {
      return indicator.scrollListener
    }
  }
}
