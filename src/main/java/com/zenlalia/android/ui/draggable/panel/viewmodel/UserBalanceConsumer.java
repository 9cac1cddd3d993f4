package com.zenlalia.android.ui.draggable.panel.viewmodel;

import com.zenlalia.android.api.response.dto.UserBalance;
import com.zenlalia.android.bus.BalanceData;

import io.reactivex.functions.Consumer;

/**
 * Splits one balance response into two updates: a coin update from the balance and noble balance,
 * and a banana update from the banana amount.
 */
final class UserBalanceConsumer<T> implements Consumer<UserBalance> {
    final PanelGiftViewModel viewModel;

    @Override
    public final void accept(UserBalance userBalance) {
        // Both updates are posted on every call, so the coin and banana holders are refreshed
        // together from the same response.
        PanelGiftViewModel.Companion.coinDataOf$app_productionRelease(viewModel).postValue(new BalanceData.Coin(
                userBalance.getBalance(),
                userBalance.getBalance_noble())
        );

        PanelGiftViewModel.Companion.bananaDataOf$app_productionRelease(viewModel).postValue(new BalanceData.Banana(
                userBalance.getBanana_coin()
        ));
    }

    UserBalanceConsumer(PanelGiftViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
