/*
 * Turns a click on an offline-user row into a call to the holder's listener. The listener receives
 * a SimpleUserData holding only the user's id, with three empty strings and false for the rest.
 */
package com.zenlalia.android.ui.follow.view;

import android.view.View;
import com.zenlalia.android.ui.discover.view.model.SimpleUserData;

final class OfflineUserClickListener implements View.OnClickListener {
    final OfflineUserHolder holder;

    @Override
    public final void onClick(View view) {
        this.holder.getListener().invoke(new SimpleUserData(this.holder.getOfflineUserData().getUserPfId(), "", "", "", false));
    }

    OfflineUserClickListener(OfflineUserHolder holder) {
        this.holder = holder;
    }
}
