/*
 * Reacts to room-detail bus events by updating the player view model and its view.
 * ShowRoomDetailInfo sets idle to true and calls showLoading then hideLoading; ChatSocket and
 * ControlSocket store their host and show it; other event types are ignored.
 */
package com.zenlalia.android.ui.draggable.player.viewmodel;

import com.zenlalia.android.bus.room.RoomDetailEventBus.Event;

import io.reactivex.functions.Consumer;

final class PlayerRoomEventConsumer<T> implements Consumer<Event> {
  final PlayerViewModel viewModel;

  @Override
  public final void accept(Event event) {
    if (event instanceof Event.ShowRoomDetailInfo) {
      viewModel.getIdle$app_productionRelease().setValue(Boolean.valueOf(true));
      viewModel.getView$app_productionRelease().showLoading();
      viewModel.getView$app_productionRelease().hideLoading();
    } else if (event instanceof Event.ChatSocket) {
      // The host is stored first and then read back through getLastPlayerId, so the title shows
      // the value just set.
      viewModel.setLastPlayerId$app_productionRelease(((Event.ChatSocket) event).getHost());
      viewModel.getView$app_productionRelease().showTitle(viewModel.getLastPlayerId());
    } else if (event instanceof Event.ControlSocket) {
      viewModel.setLastRoomId$app_productionRelease(((Event.ControlSocket) event).getHost());
      viewModel.getView$app_productionRelease().showOverlay(viewModel.getLastRoomId());
    }
  }

  PlayerRoomEventConsumer(PlayerViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
