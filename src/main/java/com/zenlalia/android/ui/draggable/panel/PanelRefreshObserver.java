/*
 * On every emitted String, whatever its value, refreshes the gift view model in a fixed order:
 * first the gift list, then the balance, then the gift classes.
 */
package com.zenlalia.android.ui.draggable.panel;

import androidx.lifecycle.Observer;

final class PanelRefreshObserver<T> implements Observer {
    final PanelFragment fragment;

    @Override
    public void onChanged(Object o) {
        String t = (String) o;
        PanelFragment.getGiftViewModel(fragment).fetchGiftList();
        PanelFragment.getGiftViewModel(fragment).fetchBalance();
        PanelFragment.getGiftViewModel(fragment).fetchGiftClasses();
    }

    PanelRefreshObserver(PanelFragment panelFragment)
    {
        fragment = panelFragment;
    }
}
