/*
 * Click handler that starts a fresh balance fetch through the fragment's gift view model each time
 * the view is clicked.
 */
package com.zenlalia.android.ui.draggable.panel;

import android.view.View;

final class PanelClickListener implements View.OnClickListener {
    final PanelFragment fragment;

    @Override
    public final void onClick(View view) {
        PanelFragment.getGiftViewModel(fragment).fetchBalance();
    }

    /**
     * Only the fragment is kept; nothing else from construction affects onClick.
     */
    PanelClickListener(PanelFragment panelFragment, boolean visible)
    {
        fragment = panelFragment;
    }
}
