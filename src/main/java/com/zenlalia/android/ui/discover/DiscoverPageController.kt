/*
 * Builds the Epoxy models for the discover feed from paged DiscoverUiModel items. buildItemModel
 * maps each item subtype to its holder or group. Ids are built from the item position and, for
 * rooms, from userPfId. addModels then appends a network-state row with a retry action when the
 * last known state failed. Assigning networkState triggers a rebuild only when the value changes.
 * Swallowed exceptions are also posted to CrashReportBus.
 */
package com.zenlalia.android.ui.discover

import com.airbnb.epoxy.EpoxyModel
import com.zenlalia.android.bus.CrashReportBus
import com.zenlalia.android.repository.paging.NetworkState
import com.zenlalia.android.ui.discover.repo.DiscoverUiModel
import com.zenlalia.android.ui.discover.view.CarouselCoverModel_
import com.zenlalia.android.ui.discover.view.DoubleRoomGroup
import com.zenlalia.android.ui.discover.view.HeaderHolder_
import com.zenlalia.android.ui.discover.view.IndicatorCarouselGroup
import com.zenlalia.android.ui.discover.view.LiveCoverHolder_
import com.zenlalia.android.ui.discover.view.NetworkStateHolder_
import com.zenlalia.android.ui.discover.view.PlaceHolder_
import com.zenlalia.android.ui.discover.view.SingleRoomHolder_
import com.zenlalia.android.ui.discover.view.StarUserSectionGroup
import com.zenlalia.android.ui.follow.view.HeaderTopSpacingHolder_
import com.zenlalia.android.ui.main.view.AdapterCallback
import com.zenlalia.android.widget.KKPageController

import timber.log.Timber

class DiscoverPageController(
    private val adapterCallback: AdapterCallback,
    private val retryCallback: () -> Unit
) : KKPageController<DiscoverUiModel>() {

    /**
     * Equal values are ignored, so repeated emissions cause no rebuild. A real change schedules a
     * rebuild with zero delay, which runs addModels again with the new footer decision.
     */
    var networkState: NetworkState? = null
        set(value) {
            if (value != field) {
                field = value
                Timber.d("networkState = $field, requestDelayedModelBuild")
                requestDelayedModelBuild(0)
            }
        }

    init {
        // With duplicate filtering on, any model whose id matches an earlier one is dropped. Epoxy
        // reports each drop through onExceptionSwallowed, so id collisions reach the crash report
        // below.
        setFilterDuplicates(true)
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        Timber.d("addModels size = ${models.size}")
        super.addModels(models)

        // The footer is added only for FAILED. For example, FAILED after twenty items yields those
        // twenty plus one "network_state" row; LOADING or success adds nothing after the items.
        if (networkState?.status == NetworkState.Status.FAILED) {
            NetworkStateHolder_()
                .id("network_state")
                .setNetworkState(networkState!!)
                .setRetryCallback(retryCallback)
                .addTo(this)
        }
    }

    override fun onExceptionSwallowed(exception: RuntimeException) {
        Timber.e("onExceptionSwallowed $exception")
        CrashReportBus.post(CrashReportBus.Error(exception))
        super.onExceptionSwallowed(exception)
    }

    override fun buildItemModel(currentPosition: Int, item: DiscoverUiModel?): EpoxyModel<*> {
        return when (item) {
            is DiscoverUiModel.LiveCovers -> {
                // The section id includes the position, so carousels at different positions stay
                // distinct. Each cover's id comes from its room's userPfId, index gives its place
                // within the carousel, and a click opens the photo for that userPfId.
                CarouselCoverModel_()
                    .id("live_cover_section_$currentPosition")
                    .models(item.rooms.mapIndexed { index, roomData ->
                        LiveCoverHolder_()
                            .id("live_cover_${roomData.userPfId}")
                            .roomData(roomData)
                            .index(index)
                            .roomListener {
                                adapterCallback.onPhotoClicked(it.userPfId)
                            }
                    })
                    .paddingDp(20)
                    .numViewsToShowOnScreen(1.05f)
            }

            is DiscoverUiModel.Header -> {
                val data = item.headerData
                // Only the header flagged topMost uses the holder with top spacing. Its id is set
                // through setIdFromText but uses the same text format as the other branch.
                if (item.topMost) {
                    HeaderTopSpacingHolder_()
                        .setIdFromText("header_${data.categoryId}_$currentPosition")
                        .setHeaderData(data)
                        .setClickListener { adapterCallback.onHeaderClicked(it) }
                } else {
                    HeaderHolder_()
                        .id("header_${data.categoryId}_$currentPosition")
                        .setHeaderData(data)
                        .setClickListener { adapterCallback.onHeaderClicked(it) }
                }
            }

            is DiscoverUiModel.DoubleRoom -> {
                DoubleRoomGroup(
                    currentPosition,
                    item.rooms,
                    adapterCallback,
                    item.baseIndex
                )
            }

            is DiscoverUiModel.SingleRoom -> {
                SingleRoomHolder_()
                    .id("single_room_${item.room.userPfId}_$currentPosition")
                    .roomData(item.room)
                    .clickListener {
                        adapterCallback.onPhotoClicked(it.userPfId)
                    }
            }

            is DiscoverUiModel.StarUsers -> {
                StarUserSectionGroup(
                    currentPosition,
                    item.headerData,
                    item.users,
                    adapterCallback
                )
            }

            is DiscoverUiModel.Banners -> {
                IndicatorCarouselGroup(
                    currentPosition,
                    item.banners,
                    adapterCallback
                )
            }

            else -> {
                Timber.w("model type unknown: $item")
                // Unknown or null items become a placeholder with the negated position as its
                // numeric id, for example -7 at position 7.
                PlaceHolder_()
                    .id(-currentPosition)
            }
        }
    }
}
