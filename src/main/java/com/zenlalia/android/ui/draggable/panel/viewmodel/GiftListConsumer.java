/*
 * On each loaded gift list, marks the network state as LOADED and then posts the list.
 */
package com.zenlalia.android.ui.draggable.panel.viewmodel;

import com.zenlalia.android.repository.paging.NetworkState;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

final class GiftListConsumer<T> implements Consumer<ArrayList> {
    final PanelGiftViewModel viewModel;

    @Override
    public final void accept(ArrayList it) {
        NetworkState.Companion companion = NetworkState.Companion;
        // The state is posted before the list, so the loaded state is queued ahead of the list it
        // belongs to.
        PanelGiftViewModel.Companion.networkStateDataOf$app_productionRelease(viewModel).postValue(companion.getLOADED());
        PanelGiftViewModel.Companion.giftListDataOf$app_productionRelease(viewModel).postValue(it);
    }

    GiftListConsumer(PanelGiftViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
