package com.zenlalia.android.ui.draggable.panel

internal class PanelChatRoomStopLambda(private val holder: AlertDialogObserver<*>) : () -> Unit {

    /**
     * Hands the click on to the parent panel, which opens the balance screen.
     */
    override fun invoke() {
        (holder.fragment.parentFragment as PanelFragment)
            .onBalanceClicked()
    }
}
