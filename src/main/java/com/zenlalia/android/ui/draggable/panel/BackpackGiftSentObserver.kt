/*
 * Forwards each backpack-gift-sent event to the fragment's GiftPanel. A payload that is not
 * BackpackGiftSentData fails the cast, and requireView throws when there is no view.
 */
package com.zenlalia.android.ui.draggable.panel

import androidx.lifecycle.Observer

import com.zenlalia.android.R
import com.zenlalia.android.api.response.dto.BackpackGiftSentData
import com.zenlalia.android.ui.gift.GiftPanel

internal class BackpackGiftSentObserver<T>(private val fragment: PanelFragment) : Observer<T> {
    override fun onChanged(event: T) {
        event as BackpackGiftSentData
        fragment.requireView().findViewById<GiftPanel>(R.id.gift_panel)
            .notifyGiftSent(event)
    }
}
