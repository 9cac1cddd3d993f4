/*
 * On a click, calls the holder's trackExposure$app_productionRelease, then hands the holder's
 * current simple user data to its listener.
 */
package com.zenlalia.android.ui.discover.view;

import android.view.View;

final class StarUserClickListener implements View.OnClickListener {
    final StarUserHolder holder;

    @Override
    public final void onClick(View view) {
        this.holder.trackExposure$app_productionRelease();
        this.holder.getListener().invoke(this.holder.getSimpleUserData());
    }

    StarUserClickListener(StarUserHolder holder) {
        this.holder = holder;
    }
}
