/*
 * Shows one discover-page banner image and, when it is tapped, reports the tap with the banner's
 * index and then passes its BannerData to listener. unbind removes the tap handler again.
 */
package com.zenlalia.android.ui.discover.view

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.zenlalia.android.R
import com.zenlalia.android.bus.Analytics
import com.zenlalia.android.ui.discover.view.model.BannerData
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder
import com.zenlalia.android.utils.extension.FrescoUtils

abstract class BannerHolder : EpoxyModelWithHolder<BannerHolder.ViewHolder>() {

    lateinit var listener: (BannerData) -> Unit

    @EpoxyAttribute
    lateinit var bannerData: BannerData

    var index: Int = 0

    override fun bind(holder: ViewHolder) {
        FrescoUtils.loadImgUrl(
            view = holder.bannerView,
            url = bannerData.imageUrl,
            size = 2000
        )
        // The handler reads bannerData and index at tap time. listener is lateinit, so a tap
        // before it is assigned throws.
        holder.bannerView.setOnClickListener {
            trackClick()
            listener(bannerData)
        }
    }

    internal fun trackClick() {
        Analytics.trackHomeBannerClick(index)
    }

    override fun unbind(holder: ViewHolder) {
        // Cleared so that a recycled view no longer calls back into this model.
        holder.bannerView.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val bannerView: SimpleDraweeView by bindView(R.id.item_discover_banner)
    }
}
