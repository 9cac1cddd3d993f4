/*
 * Routes each balance update by subtype: coin values go to the coin holder and banana values go to
 * the banana holder.
 */
package com.zenlalia.android.ui.draggable.panel.viewmodel;

import com.zenlalia.android.bus.BalanceData;

import io.reactivex.functions.Consumer;

final class GiftBalanceConsumer<T> implements Consumer<BalanceData> {
    final PanelGiftViewModel viewModel;

    @Override
    public final void accept(BalanceData balanceData) {
        // Any other subtype, or null, fails both instanceof checks and is ignored.
        if (balanceData instanceof BalanceData.Coin) {
            PanelGiftViewModel.Companion.coinDataOf$app_productionRelease(viewModel).postValue((BalanceData.Coin) balanceData);
        } else if (balanceData instanceof BalanceData.Banana) {
            PanelGiftViewModel.Companion.bananaDataOf$app_productionRelease(viewModel).postValue((BalanceData.Banana) balanceData);
        }
    }

    GiftBalanceConsumer(PanelGiftViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
