/*
 * Turns every click on its view into a call of the holder's retry callback, with no arguments and
 * ignoring the clicked view.
 */
package com.zenlalia.android.ui.discover.view;

import android.view.View;

final class NetworkStateClickListener implements View.OnClickListener {
    final NetworkStateHolder holder;

    @Override
    public final void onClick(View view) {
        holder.getRetryCallback().invoke();
    }

    NetworkStateClickListener(NetworkStateHolder holder) {
        this.holder = holder;
    }
}
