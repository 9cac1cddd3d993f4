/*
 * Forwards a click to GiftPanel.confirmSelection for the panel it was built with, whichever view
 * was clicked.
 */
package com.zenlalia.android.ui.gift;

import android.view.View;

final class GiftPanelClickListener implements View.OnClickListener {
    final GiftPanel panel;

    @Override
    public final void onClick(View view) {
        GiftPanel.confirmSelection(this.panel);
    }

    GiftPanelClickListener(GiftPanel panel) {
        this.panel = panel;
    }
}
