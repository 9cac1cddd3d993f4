/*
 * On subscribe, stores the subscription in the view model as the gift subscription, reads it back,
 * and requests two items.
 */
package com.zenlalia.android.ui.draggable.panel.viewmodel;

import io.reactivex.functions.Consumer;

import org.reactivestreams.Subscription;

final class ChatRoomSubscriptionConsumer<T> implements Consumer<Subscription> {
    final PanelChatRoomViewModel viewModel;

    @Override
    public final void accept(Subscription it) {
        viewModel.setGiftSubscription$app_productionRelease(it);
        Subscription giftSubscription = viewModel.getGiftSubscription$app_productionRelease();
        if (giftSubscription != null) {
            // Signals demand for two items, and upstream sends nothing more until further requests
            // are made through the stored subscription.
            giftSubscription.request(2L);
        }
    }

    ChatRoomSubscriptionConsumer(PanelChatRoomViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
