package com.zenlalia.android.ui.draggable.panel.viewmodel;

import io.reactivex.functions.Consumer;

import org.reactivestreams.Subscription;

final class ChatRoomSecondSubscriptionConsumer<T> implements Consumer<Subscription> {
    final PanelChatRoomViewModel viewModel;

    @Override
    public final void accept(Subscription it) {
        // Same pattern for the own-gift stream: store the subscription first, then demand two
        // items; without a request nothing is delivered.
        PanelChatRoomViewModel.setOwnGiftSubscription(viewModel, it);
        Subscription ownGiftSubscription = PanelChatRoomViewModel.getOwnGiftSubscription(viewModel);
        if (ownGiftSubscription != null) {
            ownGiftSubscription.request(2L);
        }
    }

    ChatRoomSecondSubscriptionConsumer(PanelChatRoomViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
