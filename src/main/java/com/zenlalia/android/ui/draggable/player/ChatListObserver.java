/*
 * Pushes each new chat list from a LiveData into one of two chat widgets of a
 * PlayerControllerFragment. The widget is picked from the view model's display mode at the moment
 * the list arrives, so a mode change only takes effect with the next list.
 */
package com.zenlalia.android.ui.draggable.player;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Raw Observer: the value is cast to ArrayList, so any other type raises ClassCastException, and a
 * null value fails at the size call in the log line.
 */
final class ChatListObserver<T> implements Observer {
    final PlayerControllerFragment fragment;

    @Override
    public void onChanged(Object value) {
        ArrayList chat = (ArrayList)value;
        Timber.i("PlayerControllerFragment chatListLiveData : chat.size = " + chat.size());
        // Display mode 2 feeds chatWidget; every other mode, for example 0 or 1, feeds
        // secondChatWidget.
        if(fragment.getViewModel$app_productionRelease().getDisplayMode() == 2) {
            fragment.getBinding$app_productionRelease().chatWidget.getChatEpoxyController().setData(chat);
        } else {
            fragment.getBinding$app_productionRelease().secondChatWidget.getChatEpoxyController().setData(chat);
        }

    }

    ChatListObserver(PlayerControllerFragment function) {
        this.fragment = function;
    }
}
