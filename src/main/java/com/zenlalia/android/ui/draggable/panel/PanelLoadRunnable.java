/*
 * Deferred task that, when run, passes its two stored strings in their stored order to the
 * fragment's adapter callback onFollowUser. The follow request therefore happens wherever and
 * whenever the runnable is posted.
 */
package com.zenlalia.android.ui.draggable.panel;

final class PanelLoadRunnable implements Runnable {
    final PanelFragment fragment;
    final String firstValue;
    final String secondValue;

    @Override
    public final void run() {
        PanelFragment.getAdapterCallback(fragment).onFollowUser(firstValue, secondValue);
    }

    PanelLoadRunnable(PanelFragment panelFragment, String first, String second)
    {
        fragment = panelFragment;
        firstValue = first;
        secondValue = second;
    }
}
