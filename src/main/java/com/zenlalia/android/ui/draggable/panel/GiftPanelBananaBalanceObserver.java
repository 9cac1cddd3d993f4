/*
 * Writes each new banana balance amount into the gift panel found in the fragment's view.
 * requireView throws IllegalStateException if the fragment has no view when the update arrives.
 */
package com.zenlalia.android.ui.draggable.panel;

import androidx.lifecycle.Observer;

import com.zenlalia.android.R;
import com.zenlalia.android.bus.BalanceData;
import com.zenlalia.android.ui.gift.GiftPanel;

final class GiftPanelBananaBalanceObserver<T> implements Observer {
    final PanelFragment fragment;

    @Override
    public void onChanged(Object o) {
        BalanceData.Banana t = (BalanceData.Banana) o;
        ((GiftPanel) fragment.requireView().findViewById(R.id.gift_panel)).setBananaBalance(t.getAmount());
    }

    GiftPanelBananaBalanceObserver(PanelFragment panelFragment)
    {
        fragment = panelFragment;
    }
}
