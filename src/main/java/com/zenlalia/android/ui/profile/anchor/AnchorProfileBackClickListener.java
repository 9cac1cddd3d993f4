/*
 * Pops the hosting activity's support fragment back stack when the bound view is clicked, so the
 * back control leaves the anchor profile screen.
 */
package com.zenlalia.android.ui.profile.anchor;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

final class AnchorProfileBackClickListener implements View.OnClickListener {
    final AnchorProfileFragment fragment;

    @Override
    public final void onClick(View it) {
        FragmentActivity activity = this.fragment.getActivity();
        // getActivity() returns null once the fragment is detached, and the click is then ignored
        // instead of crashing.
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null) {
                manager.popBackStack();
            }
        }
    }

    AnchorProfileBackClickListener(AnchorProfileFragment fragment) {
        this.fragment = fragment;
    }
}
