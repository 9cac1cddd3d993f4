package com.zenlalia.android.ui.draggable.panel;

import androidx.lifecycle.Observer;

final class PanelRefreshObserver<T> implements Observer {
    final PanelFragment fragment;

    @Override
    public void onChanged(Object o) {
        // Any emitted string reloads gifts, balance and items, in that order, through the gift
        // view model.
        String t = (String) o;
        PanelFragment.getGiftViewModel(fragment).loadGifts();
        PanelFragment.getGiftViewModel(fragment).loadBalance();
        PanelFragment.getGiftViewModel(fragment).loadItems();
    }

    PanelRefreshObserver(PanelFragment panelFragment)
    {
        fragment = panelFragment;
    }
}
