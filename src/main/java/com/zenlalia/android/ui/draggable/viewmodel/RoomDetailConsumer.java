/*
 * Applies a loaded room detail pair to the draggable view: the first element is optional player
 * data and the second is panel data. With player data the player is started with both; otherwise
 * only the anchor and panel are updated.
 */
package com.zenlalia.android.ui.draggable.viewmodel;

import com.zenlalia.android.ui.draggable.panel.PanelData;
import com.zenlalia.android.ui.draggable.player.PlayerData;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

import timber.log.Timber;

final class RoomDetailConsumer<T> implements Consumer<Pair> {
    final DraggableViewModel viewModel;
    final String roomId;

    @Override
    public final void accept(Pair pair) {
        String message = "roomDetail : " + pair;
        Timber.d(message, new Object[]{});
        // The pair is untyped, so the casts assume PlayerData first and PanelData second; any
        // other pairing fails here with ClassCastException.
        PlayerData playerData = (PlayerData) pair.getFirst();
        if (playerData == null) {
            // No player data: only the panel is shown, tagged with the room's id.
            ((PanelData) pair.getSecond()).setPfId(this.roomId);
            this.viewModel.getDraggableView$app_productionRelease().updateAnchorAndPanel(this.roomId, (PanelData) pair.getSecond());
            return;
        }
        this.viewModel.getDraggableView$app_productionRelease().startPlayer(playerData, (PanelData) pair.getSecond());
    }

    RoomDetailConsumer(DraggableViewModel viewModel, String roomId) {
        this.viewModel = viewModel;
        this.roomId = roomId;
    }
}
