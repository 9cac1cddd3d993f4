/*
 * On subscribe, stores the subscription in the view model as the own-gift subscription, reads it
 * back, and requests two items.
 */
package com.zenlalia.android.ui.draggable.panel.viewmodel;

import io.reactivex.functions.Consumer;

import org.reactivestreams.Subscription;

final class ChatRoomSecondSubscriptionConsumer<T> implements Consumer<Subscription> {
    final PanelChatRoomViewModel viewModel;

    @Override
    public final void accept(Subscription it) {
        viewModel.setOwnGiftSubscription$app_productionRelease(it);
        Subscription ownGiftSubscription = viewModel.getOwnGiftSubscription$app_productionRelease();
        if (ownGiftSubscription != null) {
            // Reactive Streams demand: upstream may emit at most two items until more are
            // requested through this stored subscription.
            ownGiftSubscription.request(2L);
        }
    }

    ChatRoomSecondSubscriptionConsumer(PanelChatRoomViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
