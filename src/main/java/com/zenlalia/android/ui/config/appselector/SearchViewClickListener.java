/*
 * Handles taps on the app selector's search control. The fragment first gets a chance to clear
 * search focus, and only when it reports nothing to clear is the activity's fragment back stack
 * popped.
 */
package com.zenlalia.android.ui.config.appselector;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import timber.log.Timber;

final class SearchViewClickListener implements View.OnClickListener {
    final AppSelectorFragment fragment;

    SearchViewClickListener(AppSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Timber.d("search view searchView.hasFocus()}");
        // A true result means clearing focus consumed the tap, so navigation is skipped.
        if (this.fragment.clearSearchFocus())
            return;
        // Search was not collapsed: leave the selector screen
        FragmentActivity activity = this.fragment.getActivity();
        // getActivity returns null once the fragment is detached, and then the tap does nothing.
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null)
                manager.popBackStack();
        }
    }
}
