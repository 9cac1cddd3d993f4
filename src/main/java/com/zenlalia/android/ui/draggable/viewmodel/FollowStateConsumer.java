/*
 * Copies the follow state carried by each FollowStateData emission into the chat room view model
 * through setFollowState.
 */
package com.zenlalia.android.ui.draggable.viewmodel;

import com.zenlalia.android.repository.FollowStateData;

import io.reactivex.functions.Consumer;

final class FollowStateConsumer<T> implements Consumer<FollowStateData> {
   final BaseChatRoomViewModel viewModel;

   @Override
   public final void accept(FollowStateData it) {
      this.viewModel.setFollowState(it.getFollowState());
   }

   FollowStateConsumer(BaseChatRoomViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
