/*
 * On a click, calls trackExposure$app_productionRelease on the holder, then passes the holder's
 * current room data to its listener.
 */
package com.zenlalia.android.ui.discover.view;

import android.view.View;

final class RoomClickListener implements View.OnClickListener {
    final RoomHolder holder;

    @Override
    public final void onClick(View view) {
        this.holder.trackExposure$app_productionRelease();
        this.holder.getListener().invoke(this.holder.getRoomData());
    }

    RoomClickListener(RoomHolder holder) {
        this.holder = holder;
    }
}
