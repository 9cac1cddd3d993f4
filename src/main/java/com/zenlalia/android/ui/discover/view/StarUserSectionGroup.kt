/*
 * Groups a section header and a horizontal carousel of star users into one model, whose id comes
 * from the section index. buildModels runs inside the superclass constructor call, before init. It
 * produces the header and one user model per list entry, each with its position and a click
 * listener that forwards to the callback.
 */
package com.zenlalia.android.ui.discover.view

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.zenlalia.android.R
import com.zenlalia.android.ui.discover.view.model.HeaderData
import com.zenlalia.android.ui.discover.view.model.SimpleUserData
import com.zenlalia.android.ui.main.view.AdapterCallback

class StarUserSectionGroup(
    index: Int,
    headerData: HeaderData,
    simpleUserList: List<SimpleUserData>,
    adapterCallback: AdapterCallback
) : EpoxyModelGroup(R.layout.view_group_star_user_section, buildModels(headerData, simpleUserList, adapterCallback)) {

    init {
        id("star_user_section_$index")
    }

    companion object {
        /**
         * Builds the section header followed by a carousel of the given users
         */
        fun buildModels(
            headerData: HeaderData,
            simpleUserList: List<SimpleUserData>,
            adapterCallback: AdapterCallback
        ): List<EpoxyModel<*>> {
            val models = ArrayList<EpoxyModel<*>>()
            models.add(HeaderHolder_().id("star_user_header").setHeaderData(headerData))
            // An empty list still yields the header and an empty carousel.
            val userModels = simpleUserList.mapIndexed { position, data ->
                StarUserHolder_()
                    .id(data.userPfId)
                    .simpleUserData(data)
                    .index(position)
                    .listener(UserClickLambda(adapterCallback))
            }
            // 4.1 shows four full items and part of a fifth, which signals that the row scrolls.
            models.add(CarouselUserModel_().id("carousel_user").models(userModels).numViewsToShowOnScreen(4.1f))
            return models
        }
    }

}
