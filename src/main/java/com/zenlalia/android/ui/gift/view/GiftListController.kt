/*
 * Builds one gift cell model per GiftUiData entry, giving every cell the controller's tagFlag as
 * its type. Clicking a cell sends that tagFlag and the entry to the callback. When data is null or
 * empty, no models are built.
 */
package com.zenlalia.android.ui.gift.view

import com.airbnb.epoxy.TypedEpoxyController
import com.zenlalia.android.ui.gift.view.data.GiftUiData
import com.zenlalia.android.utils.extension.toDisplayString

class GiftListController(val tagFlag: Int, val giftListControllerCallback: GiftListControllerCallback?) :
    TypedEpoxyController<List<GiftUiData>?>() {



    override fun buildModels(data: List<GiftUiData>?) {
        data?.forEach {
            // The id comes from the gift id, so two entries with the same gift id would produce
            // models with the same id within one build.
            GiftItemHolder_()
                .setValues(it.gift.id)
                .setImageUrl(it.gift.price.toDisplayString())
                .setName(it.gift.imageUrl)
                .setSelected(it.isSelected)
                .setIconRes(it.gift.numberOfBackpackItem)
                .setSubtitle(it.gift.resource)
                .setPrimaryColor(tagFlag)
                .setSecondaryColor(it.hitCount)
                .onClick { giftListControllerCallback?.onGiftSelected(tagFlag, it) }
                .addTo(this)
        }
    }

    /**
     * Receives the panel's tagFlag along with the tapped entry so the caller can tell which tab
     * the gift came from.
     */
    interface GiftListControllerCallback {
        fun onGiftSelected(tagFlag: Int, selectedGiftData: GiftUiData)
    }
}
