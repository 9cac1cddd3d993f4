/*
 * Turns a list of profile UI models plus a reset flag into Epoxy models, one per entry, in list
 * order. Header, popularity and description entries each get their own holder, and any other model
 * type is skipped. The header id includes the profile's pfId, while popularity and description use
 * fixed ids. The reset flag decides whether the description starts expanded. Photo clicks and
 * description toggles are passed out through the two injected callbacks.
 */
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

    override fun buildModels(data: List<ProfileUiModel>?, reset: Boolean?) {
        // A null list builds no models, so the list is shown empty.
        data?.forEachIndexed { index, model ->
            Timber.d("index: $index, model: $model")
            when (model) {
                is ProfileUiModel.ProfileHeader -> {
                    profileHeaderHolder {
                        // Putting pfId in the id makes a header for a different profile a new
                        // model rather than a change to the old one.
                        idFromCharSequence("header_${model.headerData.pfId}")
                        setHeaderData(model.headerData)
                        setVerified(model.liveState)
                        setOnItemClick { url -> adapterCallback.onPhotoClicked(url) }
                    }
                }

                is ProfileUiModel.ProfilePopularity -> {
                    profilePopularityHolder {
                        idFromCharSequence("popularity")
                        setPopularityData(model.popularityData)
                    }
                }

                is ProfileUiModel.ProfileDescription -> {
                    profileDescriptionHolder {
                        idFromCharSequence("description")
                        setDescription(model.description)
                        setCollapsible(model.collapsed)
                        setVisible(false)
                        // A null reset flag is treated as false, so the description stays in its
                        // non-expanded state.
                        setExpanded(reset ?: false)
                        setOnExpandChanged { collapsed -> descriptionCallback.onDescriptionToggled(collapsed) }
                    }
                }
                else -> {
                }
            }
        }
    }

}
