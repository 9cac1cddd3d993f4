/*
 * Copies each emitted Boolean onto the donation ImageButton's selected state. A value that is not
 * a Boolean fails the cast.
 */
package com.zenlalia.android.ui.draggable.panel

import android.widget.ImageButton

import androidx.lifecycle.Observer

import com.zenlalia.android.R

internal class DonationButtonObserver<T>(private val fragment: PanelChatRoomFragment) : Observer<T> {
    override fun onChanged(selected: T) {
        selected as Boolean
        fragment.requireView().findViewById<ImageButton>(R.id.donationButton)
            .isSelected = selected
    }

}
