/*
 * On each gift event, shows the continuous-gift layout and writes hitCount as the combo text (3
 * becomes "3"). It then gives the data to the continuous button before starting it, so start runs
 * with the new gift.
 */
package com.zenlalia.android.ui.draggable.panel

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import com.zenlalia.android.R

import com.zenlalia.android.ui.gift.view.data.GiftUiData

internal class ContinuousGiftObserver<T>(private val fragment: PanelChatRoomFragment) : Observer<T> {
    override fun onChanged(giftData: T) {
        giftData as GiftUiData
        fragment.requireView().findViewById<View>(R.id.continuousGiftLayout).visibility = View.VISIBLE
        fragment.requireView().findViewById<TextView>(R.id.currentCombo).text = giftData.hitCount.toString()
        fragment.binding.continuousButton.apply {
            setGiftData(giftData)
        }
        fragment.binding.continuousButton.start()
    }
}
