/*
 * Turns paged FollowUiModel items into Epoxy rows and adds section headers and hints according to
 * what the first row is. buildItemModel maps each item to a model. addModels then receives the
 * built list, adds headers through addTo(this), and only after that hands the rows to the base
 * class, so headers come first. A changed networkState triggers a rebuild with no delay.
 */
package com.zenlalia.android.ui.follow

import com.airbnb.epoxy.EpoxyModel
import com.zenlalia.android.R
import com.zenlalia.android.repository.paging.NetworkState
import com.zenlalia.android.ui.discover.view.DoubleRoomGroup
import com.zenlalia.android.ui.discover.view.HeaderHolder_
import com.zenlalia.android.ui.discover.view.PlaceHolder_
import com.zenlalia.android.ui.discover.view.model.HeaderData
import com.zenlalia.android.ui.follow.repo.FollowUiModel
import com.zenlalia.android.ui.follow.view.HeaderTopSpacingHolder_
import com.zenlalia.android.ui.follow.view.ImageHintHolder_
import com.zenlalia.android.ui.follow.view.OfflineUserHolder_
import com.zenlalia.android.ui.follow.view.RecommendDoubleRoomGroup
import com.zenlalia.android.ui.main.view.AdapterCallback
import com.zenlalia.android.widget.KKPageController
import timber.log.Timber

class FollowPageController(
    internal val adapterCallback: AdapterCallback,
    private val retryCallback: () -> Unit
) : KKPageController<FollowUiModel>() {

    /**
     * Only a different value is stored and triggers a rebuild; setting the same state twice does
     * nothing.
     */
    var networkState: NetworkState? = null
        set(value) {
            if (value != field ) {
                field = value
                Timber.i("networkState = $field, requestDelayedModelBuild")
                requestDelayedModelBuild(0)
            }
        }

    /**
     * Null or unknown items become placeholders with the id -currentPosition, so position 5 gets
     * the id -5.
     */
    override fun buildItemModel(
        currentPosition: Int,
        item: FollowUiModel?
    ): EpoxyModel<*> {
        Timber.i("currentPosition $currentPosition, item $item")

        return if (item is FollowUiModel.Live) {
            DoubleRoomGroup(currentPosition, item.roomDataList, adapterCallback, 0)
        } else if (item is FollowUiModel.Offline) {
            OfflineUserHolder_()
                .id(item.offlineUserData.userPfId)
                .setOfflineUserData(item.offlineUserData)
                .setClickListener { adapterCallback.onUserClicked(it) }
        } else if (item is FollowUiModel.Recommend){
            RecommendDoubleRoomGroup(currentPosition, item.roomDataList, adapterCallback)
        } else {
            PlaceHolder_()
                .id(-currentPosition)
        }
    }

    /**
     * Recommended rooms first means the user follows no one, so a no-follow hint and a recommend
     * header are added. Live rooms first adds a live header. An offline user first adds the live
     * header, a no-live hint and then the offline header. Any other first model, such as a
     * placeholder, adds nothing.
     */
    private fun addHeaderByFirstModel(first: EpoxyModel<*>) {
        Timber.i("first model $first")
        if (first is RecommendDoubleRoomGroup) {
            ImageHintHolder_()
                .setIdFromText("no_follow_hint")
                .setImageRes(R.drawable.ic_no_follow)
                .setHintRes(R.string.txt_follow_hint)
                .addTo(this)

            HeaderTopSpacingHolder_()
                .setIdFromText("recommend_header")
                .setTitleRes(R.string.txt_recommend)
                .setHeaderData(HeaderData(4))
                .addTo(this)
        } else if (first is DoubleRoomGroup) {
            HeaderHolder_()
                .id("live_header")
                .setTitleRes(R.string.live)
                .setHeaderData(HeaderData(4))
                .addTo(this)
        } else if (first is OfflineUserHolder_) {

            HeaderHolder_()
                .id("live_header")
                .setTitleRes(R.string.live)
                .setHeaderData(HeaderData(4))
                .addTo(this)

            ImageHintHolder_()
                .setIdFromText("no_live_hint")
                .setImageRes(R.drawable.ic_no_live)
                .setHintRes(R.string.txt_live_hint)
                .addTo(this)

            HeaderTopSpacingHolder_()
                .setIdFromText("offline_header")
                .setTitleRes(R.string.txt_offline)
                .setHeaderData(HeaderData(4))
                .addTo(this)
        }
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        Timber.i("addModels " + models.size + ", thread ${Thread.currentThread().name}")

        // With no rows, only the no-live hint is shown.
        if (models.isEmpty()) {
            ImageHintHolder_()
                .setIdFromText("no_live_hint")
                .setImageRes(R.drawable.ic_no_live)
                .setHintRes(R.string.txt_live_hint)
                .addTo(this)
            super.addModels(models)
            return
        }


        val model = models[0]
        addHeaderByFirstModel(model)

        // The offline header is inserted only here, because when an offline user comes first,
        // addHeaderByFirstModel has already added it.
        if (model is DoubleRoomGroup) {
            // insert an offline header before the first offline user
            val modifiedModel = models.toMutableList()
            modifiedModel.listIterator().run {
                while (hasNext()) {
                    val next = next()
                    if (next is OfflineUserHolder_) {
                        // Steps the cursor back before the matched offline row so that add puts
                        // the header in front of it. For example, Live, Live, Offline, Offline
                        // becomes Live, Live, header, Offline, Offline. The break keeps it to one
                        // header, and with no offline rows the copy is unchanged.
                        previous()
                        add(
                            HeaderHolder_().id("offline_header_divider")
                                .setTitleRes(R.string.txt_offline)
                                .setHeaderData(HeaderData(4))
                        )
                        break
                    }
                }
            }
            super.addModels(modifiedModel)
        } else {
            super.addModels(models)
        }
    }
}
