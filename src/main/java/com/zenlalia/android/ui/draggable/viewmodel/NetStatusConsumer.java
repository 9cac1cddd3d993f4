/*
 * Turns each network status into a boolean for the chat room view model: Connected gives false and
 * Disconnected gives true. That value is passed to setChatEnabled after the status type is logged
 * at debug level.
 */
package com.zenlalia.android.ui.draggable.viewmodel;

import com.zenlalia.android.bus.NetStatusBus.Status;

import io.reactivex.functions.Consumer;

import kotlin.NoWhenBranchMatchedException;

import timber.log.Timber;

final class NetStatusConsumer<T> implements Consumer<Status> {
   final BaseChatRoomViewModel viewModel;

   @Override
   public final void accept(Status it) {
      BaseChatRoomViewModel model = this.viewModel;
      boolean disconnected;
      String message;
      if (it instanceof Status.Connected) {
         disconnected = false;
         message = new StringBuilder("Connected type = ").append(((Status.Connected)it).getType()).toString();
         Timber.d(message, new Object[0]);
      } else {
         // Status is expected to be only Connected or Disconnected; any other subtype throws
         // NoWhenBranchMatchedException before setChatEnabled is reached.
         if (!(it instanceof Status.Disconnected)) {
            throw new NoWhenBranchMatchedException();
         }

         message = new StringBuilder("Disconnected type = ").append(((Status.Disconnected)it).getType()).toString();
         Timber.d(message, new Object[0]);
         disconnected = true;
      }

      model.setChatEnabled(disconnected);
   }

   NetStatusConsumer(BaseChatRoomViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
