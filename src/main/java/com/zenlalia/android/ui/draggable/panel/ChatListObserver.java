/*
 * Receives the chat list, logs its size and hands the same list to the fragment's Epoxy
 * controller, so the chat view is rebuilt from each new emission.
 */
package com.zenlalia.android.ui.draggable.panel;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import timber.log.Timber;

final class ChatListObserver<T> implements Observer {
    final PanelChatRoomFragment fragment;

    @Override
    public void onChanged(Object o) {
        ArrayList t = (ArrayList) o;
        // Logging runs before setData, so a null list fails here inside size() and never reaches
        // the controller.
        Timber.i(new StringBuilder("PanelChatRoomFragment chatListLiveData : chat.size = ").append(t.size()).toString());
        fragment.getChatEpoxyController$app_productionRelease().setData(t);
    }
    ChatListObserver(PanelChatRoomFragment panelchatroomfragment)
    {
        fragment = panelchatroomfragment;
    }
}
