/*
 * Click handler that records a bottom-stream analytics event and then calls prepareLive on the
 * MainActivity's view model.
 */
package com.zenlalia.android.ui.main;

import android.view.View;

import com.zenlalia.android.bus.Analytics;

final class MainActivityClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainActivityClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Analytics.INSTANCE.trackBottomStreamClick();
        // The view model is looked up through MainActivity.getViewModel on every click rather than
        // held here.
        MainActivity.getViewModel(this.activity).prepareLive();
    }
}
