/*
 * Lists user search results vertically, fed by a fragment-scoped SearchViewModel set to the USER
 * search type and subscribed to follow-state changes. The host gives the item callback in
 * onAttach, and onCreate builds the view model and starts that subscription. onViewCreated routes
 * paged results, network state, follow updates and pull-to-refresh to an Epoxy controller that
 * shares the injected FollowStateStore.
 */
package com.zenlalia.android.ui.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.zenlalia.android.R
import com.zenlalia.android.repository.FollowStateStore
import com.zenlalia.android.ui.main.view.AdapterCallback
import com.zenlalia.android.ui.search.controller.SearchUserController
import com.zenlalia.android.ui.search.model.SearchTypeEnum
import com.zenlalia.android.ui.search.viewmodel.SearchViewModel
import javax.inject.Inject

class SearchUserFragment : BaseSearchFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var followStateStore: FollowStateStore

    lateinit var searchUserListener: AdapterCallback
    lateinit var viewModel: SearchViewModel

    /**
     * Lazy, so both searchUserListener from onAttach and the injected followStateStore must be
     * ready before first access.
     */
    val controller by lazy { SearchUserController(searchUserListener, followStateStore) }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops pooled holders and the adapter so the recycler no longer points at the
        // controller's views after destruction.
        requireView().findViewById<EpoxyRecyclerView>(R.id.rvSearchResult).recycledViewPool.clear()
        requireView().findViewById<EpoxyRecyclerView>(R.id.rvSearchResult).adapter = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Casting fails with ClassCastException unless the host implements AdapterCallback.
        searchUserListener = context as AdapterCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // viewModelFactory must be injected before this; the same view model comes back for this
        // fragment throughout its scope.
        viewModel = ViewModelProviders
            .of(this, viewModelFactory)
            .get(SearchViewModel::class.java)

        viewModel.setSearchType(SearchTypeEnum.USER)
        // Runs once per fragment creation, after the search type is set, so follow changes can
        // reach followStateLiveData.
        viewModel.subscribeFollowState()
    }

    fun search(searchKey: String) {
        viewModel.search(searchKey)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.pagedList.observe(viewLifecycleOwner, SearchUserObserver<Any>(this))
        viewModel.networkState.observe(viewLifecycleOwner, SearchUserStatusObserver(this))
        // Follow-state changes arrive on their own stream, apart from the paged list.
        viewModel.followStateLiveData.observe(viewLifecycleOwner, SearchUserFollowObserver<Any>(this))
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(SearchUserRefreshListener(this))

        requireView().findViewById<EpoxyRecyclerView>(R.id.rvSearchResult).apply {
            // A single vertical, non-reversed column, unlike the grid layouts used for categories
            // and live results.
            val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setLayoutManager(layoutManager)
            setController(controller)
        }
    }

}
