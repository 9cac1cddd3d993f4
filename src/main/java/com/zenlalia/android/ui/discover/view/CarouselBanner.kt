/*
 * Horizontal carousel that advances its banners on a timer. A TimerHandler posts a delayed message
 * that scrolls to the next item and reschedules itself, wrapping from the last item back to the
 * first. onAttached starts the cycle when there are at least two items. A touch down stops it,
 * lifting or cancelling the touch starts it again, and clear or stopTimer drop the handler. The
 * first step comes 4 seconds after a start, and later steps follow every period.
 */
package com.zenlalia.android.ui.discover.view

import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import timber.log.Timber

class CarouselBanner : Carousel {

  private var timerHandler: TimerHandler? = null

  constructor(context: Context) : super(context) {
    // Pause auto-scrolling while the user is touching the banner
    setOnTouchListener { _, event ->
      when (event.action) {
        MotionEvent.ACTION_DOWN -> cancelTimer()
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startTimer()
      }
      // Returning false leaves the event unconsumed, so the carousel still scrolls under the
      // finger.
      false
    }
  }

  override fun clear() {
    super.clear()
    stopTimer()
  }

  override fun createLayoutManager(): RecyclerView.LayoutManager {
    return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
  }

  override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
    return PagerSnapHelpFactory
  }

  fun onAttached() {
    val itemCount = adapter?.itemCount ?: 0
    Timber.d("attach itemCount = $itemCount")
    if (itemCount < 2) return

    startTimer()
  }

  private fun startTimer() {
    // Reusing an existing handler drops its pending message first, so repeated starts keep at most
    // one step queued.
    if (timerHandler == null) {
      timerHandler = TimerHandler(this)
    } else {
      timerHandler?.removeCallbacksAndMessages(null)
    }
    timerHandler?.sendEmptyMessageDelayed(
      TimerHandler.TYPE,
      TimeUnit.SECONDS.toMillis(4)
    )
  }

  private fun cancelTimer() {
    timerHandler?.removeCallbacksAndMessages(null)
    timerHandler = null
  }

  fun stopTimer() {
    timerHandler?.removeCallbacksAndMessages(null)
    timerHandler = null
  }

  /**
   * Handler() binds to the looper of the creating thread. The view is held weakly so a queued
   * message does not keep it reachable, and once it is gone the cycle stops without rescheduling.
   */
  class TimerHandler(
    view: RecyclerView,
    private val period: Long = 3,
    private val timeUnit: TimeUnit = TimeUnit.SECONDS
  ) : Handler() {

    companion object {
      const val TYPE = 1 shl 8
    }

    private val recyclerViewRef = WeakReference<RecyclerView>(view)

    override fun handleMessage(msg: Message?) {
      super.handleMessage(msg)
      if (msg?.what == TYPE) {
        val recyclerView = recyclerViewRef.get()
        // While the user drags, this step only reschedules, so the carousel does not jump under
        // the finger.
        if (recyclerView != null &&
          recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING
        ) {
          Timber.d("user dragging")
          if (period > 0) {
            sendEmptyMessageDelayed(
              TYPE,
              timeUnit.toMillis(period)
            )
          }
          return
        }

        if (recyclerView != null) {
          val adapter = recyclerView.adapter
          if (adapter != null) {
            val itemCount = adapter.itemCount
            if (itemCount != 0 && itemCount != 1) {
              // The cast holds because createLayoutManager returns a LinearLayoutManager.
              val layoutManager =
                recyclerView.layoutManager as LinearLayoutManager
              val position = layoutManager.findFirstVisibleItemPosition()
              // With 5 items, first visible 2 gives 3 and first visible 4 gives 0, so the banners
              // loop.
              val nextPosition =
                if (position != itemCount - 1) position + 1 else 0

              try {
                recyclerView.smoothScrollToPosition(nextPosition)
              } catch (e: IllegalStateException) {
                Timber.e("exception: $e")
              }
            }
          }
          // A period of zero or less ends the cycle after this step.
          if (period > 0) {
            sendEmptyMessageDelayed(
              TYPE,
              timeUnit.toMillis(period)
            )
          }
        }
      }
    }
  }

  companion object {
    @JvmStatic
    fun restartTimer(banner: CarouselBanner) {
      banner.startTimer()
    }

    @JvmStatic
    fun cancelTimer(banner: CarouselBanner) {
      banner.cancelTimer()
    }
  }
}
