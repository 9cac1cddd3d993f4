/*
 * Forwards each banner click to the adapter callback's onBannerClicked, so it can serve as a
 * (BannerData) -> Unit listener.
 */
package com.zenlalia.android.ui.discover.view

import com.zenlalia.android.ui.discover.view.model.BannerData
import com.zenlalia.android.ui.main.view.AdapterCallback

internal class BannerClickLambda(private val callback: AdapterCallback) :
    (BannerData) -> Unit {
    override fun invoke(data: BannerData) {
        callback.onBannerClicked(data)
    }

}
