/*
 * Observer that routes Boolean LiveData values to a DepositActivity's views, picking the view by
 * kind.
 */
package com.zenlalia.android.ui.deposit

import android.view.View
import androidx.lifecycle.Observer
import com.zenlalia.android.R

// kind 0 drives the swipe-refresh indicator, kind 1 the progress bar visibility
class IndexedObserver<T>(private val kind: Int, private val target: Any) : Observer<Any> {
  /**
   * Both target and t are cast unchecked, so a non-DepositActivity target or a null value throws.
   */
  override fun onChanged(t: Any?) {
    when (kind) {
      0 -> (target as DepositActivity).binding.swipeRefresh.setRefreshing(t as Boolean)
      1 -> (target as DepositActivity).findViewById<View>(R.id.progressbar)
        .setVisibility(if (t as Boolean) View.VISIBLE else View.GONE)
      else -> throw NullPointerException()
    }
  }
}
