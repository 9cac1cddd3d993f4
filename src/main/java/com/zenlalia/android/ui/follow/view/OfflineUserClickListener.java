package com.zenlalia.android.ui.follow.view;

import android.view.View;

final class OfflineUserClickListener implements View.OnClickListener {
    final OfflineUserHolder holder;

    @Override
    public final void onClick(View view) {
        // The listener and the user id are both read at click time, not when this listener was
        // built.
        this.holder.getClickListener().invoke(this.holder.getOfflineUserData().getUserId());
    }

    OfflineUserClickListener(OfflineUserHolder holder) {
        this.holder = holder;
    }
}
