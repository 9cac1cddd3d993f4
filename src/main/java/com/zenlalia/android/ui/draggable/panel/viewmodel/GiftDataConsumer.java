/*
 * Posts the data of each gift-sent response to the view model's backpack gift holder.
 */
package com.zenlalia.android.ui.draggable.panel.viewmodel;

import com.zenlalia.android.api.response.ApiDataResponse;
import com.zenlalia.android.api.response.dto.BackpackGiftSentData;

import io.reactivex.functions.Consumer;

final class GiftDataConsumer<T> implements Consumer<ApiDataResponse> {
    final PanelGiftViewModel viewModel;

    @Override
    public final void accept(ApiDataResponse panelGiftApiDataResponse) {
        // The cast throws ClassCastException when the data is some other type, while null data
        // passes the cast and is posted as null.
        PanelGiftViewModel.Companion.backpackGiftSentDataOf$app_productionRelease(viewModel).postValue((BackpackGiftSentData) panelGiftApiDataResponse.getData());
    }

    GiftDataConsumer(PanelGiftViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
