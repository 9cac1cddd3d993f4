package com.zenlalia.android.ui.profile.anchor

import com.airbnb.epoxy.Typed2EpoxyController
import com.zenlalia.android.ui.main.view.AdapterCallback
import com.zenlalia.android.ui.profile.data.ProfileUiModel
import com.zenlalia.android.ui.profile.view.DescriptionCallback
import com.zenlalia.android.ui.profile.view.profileDescriptionHolder
import com.zenlalia.android.ui.profile.view.profileHeaderHolder
import com.zenlalia.android.ui.profile.view.profilePopularityHolder
import timber.log.Timber

class AnchorProfileController(
    private val adapterCallback: AdapterCallback,
    private val descriptionCallback: DescriptionCallback
) : Typed2EpoxyController<List<ProfileUiModel>, Boolean>() {

    /**
     * Null data builds no models. A null reset counts as false for the description's expanded
     * state.
     */
    override fun buildModels(data: List<ProfileUiModel>?, reset: Boolean?) {
        data?.forEachIndexed { index, model ->
            Timber.d("index: $index, model: $model")
            when (model) {
                is ProfileUiModel.ProfileHeader -> {
                    profileHeaderHolder {
                        // The header id includes the user's id, so a different user gets a new
                        // model. Popularity and description appear once per list, so fixed ids are
                        // enough.
                        id("header_${model.headerData.id}")
                        headerData(model.headerData)
                        verified(model.liveState)
                        onItemClick { url -> adapterCallback.onPhotoClicked(url) }
                    }
                }

                is ProfileUiModel.ProfilePopularity -> {
                    profilePopularityHolder {
                        id("popularity")
                        popularityData(model.popularityData)
                    }
                }

                is ProfileUiModel.ProfileDescription -> {
                    profileDescriptionHolder {
                        id("description")
                        description(model.description)
                        collapsible(model.isCollapsed)
                        visible(false)
                        // Expanded follows the reset flag, which the fragment sets true whenever
                        // the header changes.
                        expanded(reset ?: false)
                        onExpandChanged { collapsed -> descriptionCallback.onDescriptionToggled(collapsed) }
                    }
                }
            }
        }
    }

}
