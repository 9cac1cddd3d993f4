/*
 * Forwards a click to the holder's no-argument listener. The listener is read at click time, so a
 * listener replaced after binding is still the one called.
 */
package com.zenlalia.android.ui.gift.view;

import android.view.View;

final class GiftItemClickListener implements View.OnClickListener {
    final GiftItemHolder holder;

    @Override
    public final void onClick(View view) {
        this.holder.getListener().invoke();
    }

    GiftItemClickListener(GiftItemHolder holder) {
        this.holder = holder;
    }
}
