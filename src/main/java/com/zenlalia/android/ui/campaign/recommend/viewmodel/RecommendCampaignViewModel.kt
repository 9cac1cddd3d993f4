/*
 * Holds the recommended campaign list for a screen, publishing it through LiveData and toggling
 * the view's empty and loading states. A non-empty update copies the items, publishes them and
 * starts an interval whose ticks go to RecommendModelsConsumer on the main thread. A null or empty
 * update only shows the empty state. The companion getters give static access to the private
 * state.
 */
package com.zenlalia.android.ui.campaign.recommend.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenlalia.android.ui.campaign.model.CampaignModel
import com.zenlalia.android.ui.campaign.recommend.data.RecommendUiModel
import com.zenlalia.android.ui.campaign.recommend.view.RecommendCampaignView
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class RecommendCampaignViewModel(
    private val campaignView: RecommendCampaignView,
    campaignModel: CampaignModel
) : AutoDisposeViewModel() {

    private val mutableRecommendations: MutableLiveData<ArrayList<RecommendUiModel>> = MutableLiveData()
    val recommendations: LiveData<ArrayList<RecommendUiModel>>
        get() = mutableRecommendations

    /**
     * 60 * 1000 = 60000 ms, which is both the first delay and the period of the refresh interval.
     */
    private val refreshIntervalMs = 60 * 1000L
    private val items = arrayListOf<RecommendUiModel>()

    fun updateRecommendations(recommendList: List<RecommendUiModel>?) {
        if (recommendList.orEmpty().isNotEmpty()) {
            items.clear()
            items.addAll(recommendList.orEmpty())
            // The same items instance is published on every update, so observers receive the
            // internal list rather than a copy.
            mutableRecommendations.value = items
            campaignView.showEmpty(false)
            // Each non-empty update adds its own interval subscription. That subscription is
            // tracked only when disposables is non-null.
            disposables?.add(Observable.interval(refreshIntervalMs, refreshIntervalMs, TimeUnit.MILLISECONDS, Schedulers.computation())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RecommendModelsConsumer<Long>(this), RecommendErrorConsumer.errorLogger))
        } else {
            campaignView.showEmpty(true)
        }
        // Loading is hidden on both branches, whether the list was empty or not.
        campaignView.showLoading(false)
    }

    companion object {
        @JvmStatic
        fun getItems(viewModel: RecommendCampaignViewModel): ArrayList<RecommendUiModel> {
            return viewModel.items
        }

        @JvmStatic
        fun getRefreshIntervalMs(viewModel: RecommendCampaignViewModel): Long {
            return viewModel.refreshIntervalMs
        }

        @JvmStatic
        fun getMutableRecommendations(viewModel: RecommendCampaignViewModel): MutableLiveData<ArrayList<RecommendUiModel>> {
            return viewModel.mutableRecommendations
        }
    }
}
