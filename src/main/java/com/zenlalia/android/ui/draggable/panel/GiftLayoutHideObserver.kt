/*
 * Tears down the gift UI on each event. It clears the gift views and the continuous button, marks
 * the panel closed and hides the combo layout. If the parent is a PanelFragment, it also hides
 * that fragment's gift panel.
 */
package com.zenlalia.android.ui.draggable.panel

import android.view.View

import androidx.lifecycle.Observer
import com.zenlalia.android.R

internal class GiftLayoutHideObserver<T>(private val fragment: PanelChatRoomFragment) : Observer<T> {
    override fun onChanged(hide: T) {
        hide as Boolean
        fragment.resetGiftViews()
        fragment.binding.continuousButton.reset()
        fragment.giftViewModel.setGiftPanelState(false)
        fragment.requireView().findViewById<View>(R.id.continuousGiftLayout).visibility = View.GONE
        (fragment.parentFragment as? PanelFragment)?.hideGiftPanelIfShown()
    }

}
