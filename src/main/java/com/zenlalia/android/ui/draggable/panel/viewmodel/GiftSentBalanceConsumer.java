package com.zenlalia.android.ui.draggable.panel.viewmodel;

import com.zenlalia.android.api.response.ApiDataResponse;
import com.zenlalia.android.api.response.dto.GiftSentData;
import com.zenlalia.android.bus.BalanceData;
import com.zenlalia.android.bus.UserBalanceChangedBus;

import io.reactivex.functions.Consumer;

/**
 * Turns a gift-sent response into a coin balance and publishes it on the user balance bus.
 */
final class GiftSentBalanceConsumer<T> implements Consumer<ApiDataResponse<? extends GiftSentData>> {

    public static final GiftSentBalanceConsumer INSTANCE = new GiftSentBalanceConsumer();

    @Override
    public final void accept(ApiDataResponse<? extends GiftSentData> resp) {
        // Both values come from the response data: the balance and the noble balance, in the order
        // the Coin constructor takes them.
        BalanceData.Coin coin = new BalanceData.Coin(
                resp.getData().getBalance(),
                resp.getData().getBalanceNoble()
        );
        // Posts to the shared singleton bus instead of a view model, so any subscriber to that bus
        // receives the new balance.
        UserBalanceChangedBus.INSTANCE.post(coin);
    }
}
