/*
 * Builds the gift panel's pager from each emitted list of GiftUiDataList pages, using the
 * fragment's child fragment manager. It hides the loading indicator only after the pager is set
 * up.
 */
package com.zenlalia.android.ui.draggable.panel

import androidx.lifecycle.Observer

import com.zenlalia.android.R
import com.zenlalia.android.ui.gift.GiftPanel
import com.zenlalia.android.ui.gift.view.data.GiftUiDataList

internal class GiftListObserver<T>(private val fragment: PanelFragment) : Observer<T> {
    override fun onChanged(list: T) {
        list as List<*>
        fragment.requireView().findViewById<GiftPanel>(R.id.gift_panel)
            .setupPager(
                fragmentManager = fragment.childFragmentManager,
                data = list as List<GiftUiDataList>
            )
        fragment.setLoadingVisible(false)
    }
}
