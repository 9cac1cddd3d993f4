/*
 * On each API response it hides the overlay on the view model's view; the response itself is not
 * inspected.
 */
package com.zenlalia.android.ui.draggable.player.viewmodel;

import com.zenlalia.android.api.response.ApiResponse;

import io.reactivex.functions.Consumer;

final class ApiResponseConsumer<T> implements Consumer<ApiResponse> {
   final PlayerViewModel viewModel;

   @Override
   public final void accept(ApiResponse it) {
      this.viewModel.getView$app_productionRelease().hideOverlay();
   }

   ApiResponseConsumer(PlayerViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
