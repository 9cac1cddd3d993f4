/*
 * On every change, whatever the Boolean's value, shows the fragment's not-enough-balance alert
 * dialog under its tag. The dialog's primary button is wired to a PanelChatRoomStopLambda built
 * from this observer.
 */
package com.zenlalia.android.ui.draggable.panel;

import androidx.lifecycle.Observer;

import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;

final class AlertDialogObserver<T> implements Observer {
    final PanelChatRoomFragment fragment;

    @Override
    public void onChanged(Object o) {
        Boolean boolean1 = (Boolean) o;
        ((GeneralAlertDialogFragment)fragment.getMNotEnoughDialog().get()).setPrimaryCallback(new PanelChatRoomStopLambda(this)).show(fragment.requireFragmentManager(), fragment.getNotEnoughBalanceDialogTag());
    }

    AlertDialogObserver(PanelChatRoomFragment panelchatroomfragment)
    {
        fragment = panelchatroomfragment;
    }
}
