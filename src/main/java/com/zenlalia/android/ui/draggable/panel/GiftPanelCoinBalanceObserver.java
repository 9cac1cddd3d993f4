/*
 * Writes each new coin balance total into the gift panel found in the fragment's view. requireView
 * throws IllegalStateException if the fragment has no view when the update arrives.
 */
package com.zenlalia.android.ui.draggable.panel;

import androidx.lifecycle.Observer;

import com.zenlalia.android.R;
import com.zenlalia.android.bus.BalanceData;
import com.zenlalia.android.ui.gift.GiftPanel;

final class GiftPanelCoinBalanceObserver<T> implements Observer {
    final PanelFragment fragment;

    @Override
    public void onChanged(Object o) {
        BalanceData.Coin t = (BalanceData.Coin) o;
        ((GiftPanel) fragment.requireView().findViewById(R.id.gift_panel)).setCoinBalance(t.getTotal());
    }

    GiftPanelCoinBalanceObserver(PanelFragment panelFragment)
    {
        fragment = panelFragment;
    }
}
