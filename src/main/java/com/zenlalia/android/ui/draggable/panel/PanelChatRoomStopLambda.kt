package com.zenlalia.android.ui.draggable.panel

internal class PanelChatRoomStopLambda(private val holder: AlertDialogObserver) : () -> Unit {

    /**
     * onBalanceClicked runs on whatever resetToFirstPage returns.
     */
    override fun invoke() {
        holder.fragment.resetToFirstPage()
            .onBalanceClicked()
    }
}
