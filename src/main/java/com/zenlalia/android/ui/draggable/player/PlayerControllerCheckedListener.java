/*
 * Toggles the chat room view model each time the compound button's checked state changes. The new
 * checked value b is not passed on, so the view model flips on every change whatever the button
 * now shows.
 */
package com.zenlalia.android.ui.draggable.player;

import android.widget.CompoundButton;

final class PlayerControllerCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final PlayerControllerFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        this.fragment.getChatRoomViewModel$app_productionRelease().toggle();
    }

    PlayerControllerCheckedListener(PlayerControllerFragment playerControllerFragment) {
        this.fragment = playerControllerFragment;
    }
}
