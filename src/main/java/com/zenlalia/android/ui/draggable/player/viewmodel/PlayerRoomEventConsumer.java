package com.zenlalia.android.ui.draggable.player.viewmodel;

import com.zenlalia.android.bus.room.RoomDetailEventBus.Event;

import io.reactivex.functions.Consumer;

final class PlayerRoomEventConsumer<T> implements Consumer<Event> {
  final PlayerViewModel viewModel;

  @Override
  public final void accept(Event event) {
    // Detail info is shown first, then the view is told it was shown.
    if (event instanceof Event.ShowRoomDetailInfo) {
      PlayerViewModel.getIdleLiveOf(viewModel).a(Boolean.valueOf(true));
      PlayerViewModel.getViewOf(viewModel).showRoomDetailInfo();
      PlayerViewModel.getViewOf(viewModel).onRoomDetailInfoShown();
    } else if (event instanceof Event.ChatSocket) {
      // The host is stored as the last player id and read back, so the view gets the stored value.
      PlayerViewModel.setLastPlayerId(viewModel, ((Event.ChatSocket) event).getHost());
      PlayerViewModel.getViewOf(viewModel).onChatSocketHost(PlayerViewModel.getLastPlayerIdOf(viewModel));
    } else if (event instanceof Event.ControlSocket) {
      // The host is stored as the last room id and then passed on from the stored field. Other
      // event types are ignored.
      PlayerViewModel.setLastRoomId(viewModel, ((Event.ControlSocket) event).getHost());
      PlayerViewModel.getViewOf(viewModel).onControlSocketHost(PlayerViewModel.getLastRoomIdOf(viewModel));
    }
  }

  PlayerRoomEventConsumer(PlayerViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
