/*
 * Forwards a row tap to the holder's listener with the holder's app. Both are read when the tap
 * happens, not at construction.
 */
package com.zenlalia.android.ui.config.appselector.view;

import android.view.View;

final class AppHolderClickListener implements View.OnClickListener {
    final AppHolder holder;

    AppHolderClickListener(AppHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.getListener().invoke(this.holder.getApp());
    }
}
