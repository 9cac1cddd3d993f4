/*
 * On a click, calls the holder's trackClickMore$app_productionRelease, then passes the holder's
 * header data, read at click time, to its listener.
 */
package com.zenlalia.android.ui.discover.view;

import android.view.View;

final class HeaderClickListener implements View.OnClickListener {
    final HeaderHolder holder;

    @Override
    public final void onClick(View view) {
        this.holder.trackClickMore$app_productionRelease();
        this.holder.getListener().invoke(this.holder.getHeaderData());
    }

    HeaderClickListener(HeaderHolder holder) {
        this.holder = holder;
    }
}
