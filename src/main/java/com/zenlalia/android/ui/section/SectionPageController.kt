/*
 * Builds Epoxy models for a section's paged items, shown as room cards or placeholders. Duplicate
 * models are filtered out. Swallowed build exceptions are logged and posted to the crash bus. A
 * changed network state schedules a rebuild.
 */
package com.zenlalia.android.ui.section

import com.airbnb.epoxy.EpoxyModel
import com.zenlalia.android.bus.CrashReportBus
import com.zenlalia.android.repository.paging.NetworkState
import com.zenlalia.android.ui.discover.view.PlaceHolder_
import com.zenlalia.android.ui.discover.view.RoomHolder_
import com.zenlalia.android.ui.main.view.AdapterCallback
import com.zenlalia.android.ui.section.repo.SectionUiModel
import com.zenlalia.android.widget.KKPageController
import timber.log.Timber

class SectionPageController(
        private val adapterCallback: AdapterCallback,
        private val retryCallback: () -> Unit) : KKPageController<SectionUiModel>() {

    init {
        setFilterDuplicates(true)
    }

    override fun onExceptionSwallowed(exception: RuntimeException) {
        Timber.e("onExceptionSwallowed $exception")
        CrashReportBus.post(CrashReportBus.Error(exception))
        super.onExceptionSwallowed(exception)
    }

    override fun buildItemModel(currentPosition: Int, item: SectionUiModel?): EpoxyModel<*> {
        Timber.d("buildItemModel, thread = ${Thread.currentThread().name}, item = $item")
        // A null item also falls through to the placeholder.
        return when (item?.modelType) {
            // model type 9 is shown as a room card, anything else as a placeholder
            9 -> {
                // For this type, item.item must be non-null.
                val data = item.item!!.toRoomData()
                RoomHolder_()
                        .id("room_${item.item.pfId}_${item.item.videoType}")
                        .roomData(data)
                        .clickListener { adapterCallback.onPhotoClicked(it.userPfId) }
            }
            else -> PlaceHolder_().id(-currentPosition)
        }
    }
    var networkState: NetworkState? = null
        set(value) {
            if (value != field) {
                field = value
                Timber.d("networkState = $field, requestDelayedModelBuild")
                // A zero delay queues the rebuild at once, and equal states never trigger one.
                requestDelayedModelBuild(0)
            }
        }

}
