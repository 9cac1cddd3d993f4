/*
 * Builds a group row that pairs one banner carousel with a page indicator. The companion turns the
 * banner list into a single carousel model whose children are the banners. The group layout holds
 * the carousel as child 0 and the indicator as child 1. bind links the indicator to the carousel
 * after the children bind, and unbind breaks that link before unbinding them. Visibility changes
 * stop the carousel's timer or restart it through onAttached.
 */
package com.zenlalia.android.ui.discover.view

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.ModelGroupHolder
import com.airbnb.epoxy.VisibilityState
import com.zenlalia.android.R
import com.zenlalia.android.ui.discover.view.model.BannerData
import com.zenlalia.android.ui.main.view.AdapterCallback
import com.zenlalia.android.widget.indicator.RecyclerViewIndicator

class IndicatorCarouselGroup(index:Int,bannerDataList: List<BannerData>,adapterCallback: AdapterCallback)
    :EpoxyModelGroup(R.layout.view_group_carousel_indicator, createModels(bannerDataList, adapterCallback)) {

    init {
        // reduce needs at least one banner, so an empty list throws here; the id is built from the
        // row index and every bannerId folded with +.
        id("indicator_banner_${index}_ids_${bannerDataList.map { it.bannerId }.reduce { acc, s -> acc + s }}")
    }

    override fun bind(holder: ModelGroupHolder) {
        super.bind(holder)
        val carouselBanner = holder.rootView.getChildAt(0) as? RecyclerView
        val indicator = holder.rootView.getChildAt(1) as? RecyclerViewIndicator
        indicator?.setRecyclerView(carouselBanner)
    }

    override fun unbind(holder: ModelGroupHolder) {
        (holder.rootView.getChildAt(1) as? RecyclerViewIndicator)?.setRecyclerView(null)
        holder.unbindGroup()
    }

    override fun shouldSaveViewState(): Boolean = true

    override fun onVisibilityStateChanged(visibilityState: Int, view: ModelGroupHolder) {
        val carouselBanner = view.rootView.getChildAt(0) as? CarouselBanner
        // Only INVISIBLE and VISIBLE are acted on; other states leave the timer as it is.
        if (visibilityState == VisibilityState.INVISIBLE) {
            carouselBanner?.stopTimer()
        }else if (visibilityState == VisibilityState.VISIBLE) {
            carouselBanner?.onAttached()
        }
    }


    companion object{
        /**
         * Lives in the companion because the superclass constructor call needs these models before
         * any instance member exists.
         */
        fun createModels(
            bannerDataList: List<BannerData>,
            adapterCallback: AdapterCallback
        ): MutableList<EpoxyModel<*>> {

            val epoxyModels = ArrayList<EpoxyModel<*>>()
            bannerDataList.forEachIndexed { index, bannerData ->
                epoxyModels.add(
                    BannerHolder_()
                        .stringId(
                            "${bannerData.imageUrl}${bannerData.bannerId}"
                        )
                        .bannerData(bannerData)
                        .index(index)
                        .listener(
                            BannerClickLambda(adapterCallback)
                        )
                )
            }

            return mutableListOf<EpoxyModel<*>>(
                CarouselBannerModel_()
                    .withStableId("carousel_banner")
                    .setModels(epoxyModels)
                    .setNumViewsToShowOnScreen(1.05f) //the partial view of next banner
            )
        }
    }
}
