/*
 * Resets the indicator to its first position, rebuilds its children and reattaches its scroll
 * listener to the RecyclerView before sending it a state callback.
 */
package com.zenlalia.android.widget.indicator;

import androidx.recyclerview.widget.RecyclerView;

final class IndicatorRefreshRunnable implements Runnable {
    final RecyclerViewIndicator indicator;

    @Override
    public final void run() {
        indicator.previousPosition = indicator.getCount() > 0 ? 0 : -1;

        RecyclerView recyclerView = RecyclerViewIndicator.getRecyclerView(indicator);
        if (recyclerView != null) {
            indicator.updateIndicators();
            // Removing before adding keeps the listener registered only once when the refresh runs
            // again. The direct call then passes the idle state (0) to the listener without
            // waiting for a scroll.
            recyclerView.removeOnScrollListener(RecyclerViewIndicator.getScrollListener(indicator));
            recyclerView.addOnScrollListener(RecyclerViewIndicator.getScrollListener(indicator));
            RecyclerViewIndicator.getScrollListener(indicator).onScrollStateChanged(recyclerView, 0);
        }

    }
    IndicatorRefreshRunnable(RecyclerViewIndicator indicator) {
        this.indicator = indicator;
    }
}
