/*
 * On finger lift, reports a chat-input click to the binding's view model and closes the gift panel
 * through the fragment's gift view model.
 */
package com.zenlalia.android.ui.draggable.panel

import android.view.MotionEvent
import android.view.View
import com.zenlalia.android.databinding.FragmantPanelChatRoomBinding

class ChatRoomTouchListener(
        private val binding: FragmantPanelChatRoomBinding,
        private val fragment: PanelChatRoomFragment

) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event!!.action == MotionEvent.ACTION_UP) {
            binding.viewModel?.onChatInputClicked()
            val gvm = fragment.giftViewModel
            gvm.setGiftPanelState(false)
        }

        // False leaves the event unconsumed, so the view still handles it.
        return false
    }
}
