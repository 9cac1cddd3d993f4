/*
 * Loads combined search results for a keyword through AppApi.searchAll. It flattens each section
 * into SearchUiModel rows, publishes them in searchResults, and tracks the request in loading.
 * Follow-state changes from FollowStateChangedBus are subscribed in init and disposed with the
 * view model. Each change is written into the matching result, and the list is republished.
 */
package com.zenlalia.android.ui.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.response.dto.SearchAllListItem
import com.zenlalia.android.api.response.dto.SearchResult
import com.zenlalia.android.bus.FollowStateChangedBus
import com.zenlalia.android.repository.FollowStateData
import com.zenlalia.android.ui.search.model.SearchTypeEnum
import com.zenlalia.android.ui.search.model.data.SearchUiModel
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class SearchAllViewModel @Inject constructor(private val appApi: AppApi) : AutoDisposeViewModel() {

    /**
     * Subscribed at construction, so every change on the bus reaches updateFollowState; errors
     * from the relay are dropped by the empty consumer.
     */
    init {
        FollowStateChangedBus.relay.subscribe(
            FollowStateConsumer(this),
            Consumer<Throwable> { }
        ).addTo(disposables)
    }

    private var keyword: String = ""
    private var failed = false
    internal val searchResults = MutableLiveData<ArrayList<SearchUiModel>>()
    internal val loading = MutableLiveData<Boolean>()
    /**
     * Results per row in chunked sections; for example, chunkResults splits 5 results into rows of
     * 2, 2 and 1.
     */
    private val pageSize = 2

    fun search(keyword: String) {
        fetch(keyword, false)
    }

    fun getResults(): LiveData<ArrayList<SearchUiModel>> {
        return searchResults
    }

    fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

    fun refresh() {
        fetch(keyword, true)
    }

    // UI model types: 0 section title, 1 result row, 2 user, 3 category
    internal fun mapToUiModels(list: List<SearchAllListItem>): ArrayList<SearchUiModel> {
        val models = ArrayList<SearchUiModel>()
        // Each section adds a title row (a null mainType becomes an empty searchType) and then its
        // rows. LIVE and unknown types go through chunkResults, USER adds one row per user, and
        // CATEGORY adds exactly one row even when its items are null. For example, a USER section
        // with 3 users gives 4 models.
        list.forEach { (mainType, items) ->
            models.add(SearchUiModel(modelType = 0, searchType = mainType ?: ""))
            models.addAll(
                when (mainType) {
                    SearchTypeEnum.LIVE.value -> chunkResults(items)
                    SearchTypeEnum.USER.value -> {
                        ArrayList<SearchUiModel>().apply {
                            items?.forEach {
                                add(
                                    SearchUiModel(
                                        modelType = 2,
                                        items = listOf(it)
                                    )
                                )
                            }
                        }
                    }
                    SearchTypeEnum.CATEGORY.value -> arrayListOf(
                        SearchUiModel(
                            modelType = 3,
                            items = items
                        )
                    )
                    else -> chunkResults(items)
                }
            )
        }
        return models
    }

    fun fetch(keyword: String, force: Boolean) {
        // An empty keyword never starts a request, so refresh before any search does nothing.
        if (keyword.isEmpty()) return
        // Searching the same keyword twice sends one request, but a refresh, or a repeat after a
        // failure, sends another.
        if (force || failed || keyword != this.keyword) {
            loading.postValue(true)
            // The keyword is stored before the request; a failed request lets the same keyword be
            // fetched again.
            failed = false
            this.keyword = keyword
            appApi.searchAll(this.keyword, SearchTypeEnum.ALL.value).subscribe({
                loading.postValue(false)
                // The answer comes on an io thread, so searchResults is posted to the main
                // thread.
                if (it.retCode == "0") {
                    // Only a retCode of "0" gets here. Other codes and null data clear loading but
                    // keep the earlier results, and a null list publishes an empty one.
                    it.data.let { data ->
                        if (data != null) searchResults.postValue(mapToUiModels(data.list ?: emptyList()))
                    }
                }
            }, {
                loading.postValue(false)
                failed = true
            }).addTo(disposables)
        }
    }

    /**
     * A null list yields no rows; otherwise each chunk of up to pageSize results becomes one
     * modelType 1 row.
     */
    private fun chunkResults(list: List<SearchResult>?): ArrayList<SearchUiModel> {
        val models = ArrayList<SearchUiModel>()
        list?.let {
            list.chunked(pageSize).forEach { chunk ->
                models.add(
                    SearchUiModel(
                        modelType = 1,
                        items = chunk
                    )
                )
            }
        }
        return models
    }

    /**
     * Searches every row's items for the first result whose pfid matches, sets its followState in
     * place and reposts the same list so observers update. The return stops at that first match,
     * and nothing happens while there are no results.
     */
    fun updateFollowState(data: FollowStateData) {
        searchResults.value?.let list@{ list ->
            list.forEach models@{ uiModel ->
                uiModel.items?.let results@{ results ->
                    results.forEach state@{ searchResult ->
                        if (searchResult.pfid == data.pfid) {
                            searchResult.followState = data.followState
                            searchResults.postValue(searchResults.value)
                            return
                        }
                    }
                }
            }
        }
    }
}
