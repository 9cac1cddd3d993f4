package com.zenlalia.android.ui.draggable.panel

import android.view.View

import androidx.lifecycle.Observer

internal class GiftLayoutHideObserver<T>(private val fragment: PanelChatRoomFragment) : Observer<T> {
    override fun onChanged(hide: T) {
        // The value is only cast; every emission runs the same teardown.
        hide as Boolean
        fragment.dismissGiftPanel()
        fragment.resetContinuousGift()
        fragment.giftViewModel.setGiftPanelState(false)
        fragment.binding.continuousGiftLayout.visibility = View.GONE
        fragment.hideGiftPanelIfShown()
    }

}
