/*
 * Forwards a click on a chat row to the holder's click callback.
 */
package com.zenlalia.android.ui.draggable.panel.view;

import android.view.View;

final class ChatHolderClickListener implements View.OnClickListener {
    final ChatHolder holder;

    @Override
    public final void onClick(View it) {
        // The callback and the chat model are both read at click time, so later changes on the
        // holder apply.
        holder.getClickNameListener().invoke(holder.getChatModel());
    }

    ChatHolderClickListener(ChatHolder holder) {
        this.holder = holder;
    }
}
