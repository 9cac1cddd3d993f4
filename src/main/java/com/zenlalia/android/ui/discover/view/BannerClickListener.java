/*
 * On a click, calls the holder's trackClick$app_productionRelease first, then passes the banner
 * data the holder returns at that moment to its listener.
 */
package com.zenlalia.android.ui.discover.view;

import android.view.View;

final class BannerClickListener implements View.OnClickListener {
    final BannerHolder holder;

    @Override
    public final void onClick(View view) {
        this.holder.trackClick$app_productionRelease();
        this.holder.getListener().invoke(this.holder.getBannerData());
    }

    BannerClickListener(BannerHolder holder) {
        this.holder = holder;
    }
}
