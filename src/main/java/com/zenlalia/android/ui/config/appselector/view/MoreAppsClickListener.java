/*
 * Forwards a tap on the more-apps row to the holder's no-argument listener, which is looked up at
 * tap time.
 */
package com.zenlalia.android.ui.config.appselector.view;

import android.view.View;

final class MoreAppsClickListener implements View.OnClickListener {
    final MoreAppsHolder holder;

    MoreAppsClickListener(MoreAppsHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.getListener().invoke();
    }
}
