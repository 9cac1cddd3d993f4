/*
 * Observer whose kind picks the action on its owner, which must be a PanelFragment. Kind 0 treats
 * the value as a show flag, hiding the keyboard before showing the gift panel. Kind 1 clears the
 * panel's pending gift on each update, whatever the value.
 */
package com.zenlalia.android.ui.draggable.panel

import androidx.lifecycle.Observer
import com.zenlalia.android.R
import com.zenlalia.android.ui.gift.GiftPanel
import com.zenlalia.android.utils.extension.hideKeyboard

class PanelObserver<T>(
        val kind: Int,
        val owner: Any
): Observer<T> {

    override fun onChanged(t: T) {
        when (kind) {
            0 -> {
                val show = t as Boolean
                if (show) { owner as PanelFragment; owner.activity?.hideKeyboard() }
                owner as PanelFragment; owner.requireView().findViewById<GiftPanel>(R.id.gift_panel).setShown(show)
            }
            1 -> {
                val pending = t as Boolean
                owner as PanelFragment; owner.requireView().findViewById<GiftPanel>(R.id.gift_panel).clearPendingGift()
            }
            else -> throw NullPointerException()
        }
    }


}
