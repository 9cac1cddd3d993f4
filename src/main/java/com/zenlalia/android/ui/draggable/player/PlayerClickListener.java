/*
 * Refreshes the player state on the PlayerControllerFragment held by a PlayerFragment whenever the
 * view is clicked; the clicked view itself is ignored.
 */
package com.zenlalia.android.ui.draggable.player;

import android.view.View;

final class PlayerClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.getPlayerControllerFragment$app_productionRelease().refreshPlayerState();
    }

    PlayerClickListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }
}
