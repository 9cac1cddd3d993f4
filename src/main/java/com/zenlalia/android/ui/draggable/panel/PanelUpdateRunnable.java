/*
 * Runnable that runs the fragment's end transition when executed, so the transition can be posted
 * or delayed.
 */
package com.zenlalia.android.ui.draggable.panel;

final class PanelUpdateRunnable implements Runnable {
    final PanelFragment fragment;

    @Override
    public final void run() {
        PanelFragment.runEndTransition(fragment);
    }

    PanelUpdateRunnable(PanelFragment panelFragment)
    {
        fragment = panelFragment;
    }
}
