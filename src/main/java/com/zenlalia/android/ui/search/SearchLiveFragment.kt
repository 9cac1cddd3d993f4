/*
 * Shows live search results in a two-column grid, fed by a fragment-scoped SearchViewModel fixed
 * to the LIVE search type. onAttach takes the item callback from the host, and onCreate builds the
 * view model. onViewCreated connects paged results, network state and pull-to-refresh to a lazily
 * built Epoxy controller. Queries arrive through search.
 */
package com.zenlalia.android.ui.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.zenlalia.android.R
import com.zenlalia.android.ui.main.view.AdapterCallback
import com.zenlalia.android.ui.search.controller.SearchLiveController
import com.zenlalia.android.ui.search.model.SearchTypeEnum
import com.zenlalia.android.ui.search.viewmodel.SearchViewModel
import com.zenlalia.android.widget.GridSpaceItemDecoration
import javax.inject.Inject

class SearchLiveFragment : BaseSearchFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var searchLiveListener: AdapterCallback
    lateinit var viewModel: SearchViewModel

    /**
     * Created on first use, so searchLiveListener has to be set in onAttach beforehand; the
     * instance outlives view recreation.
     */
    val controller by lazy { SearchLiveController(searchLiveListener) }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the pool and nulling the adapter keeps the recycler from holding the
        // controller's views after the view is destroyed.
        requireView().findViewById<EpoxyRecyclerView>(R.id.rvSearchResult).recycledViewPool.clear()
        requireView().findViewById<EpoxyRecyclerView>(R.id.rvSearchResult).adapter = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement AdapterCallback, otherwise this cast throws ClassCastException.
        searchLiveListener = context as AdapterCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requires viewModelFactory to be injected already; repeated lookups for this fragment
        // return the same view model.
        viewModel = ViewModelProviders
            .of(this, viewModelFactory)
            .get(SearchViewModel::class.java)

        viewModel.setSearchType(SearchTypeEnum.LIVE)
    }

    fun search(searchKey: String) {
        viewModel.search(searchKey)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so these observers end with each view and are attached again
        // on every onViewCreated.
        viewModel.pagedList.observe(viewLifecycleOwner, SearchLiveObserver<Any>(this))
        viewModel.networkState.observe(viewLifecycleOwner, SearchLiveStatusObserver(this))
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(SearchLiveRefreshListener(this))

        requireView().findViewById<EpoxyRecyclerView>(R.id.rvSearchResult).apply {
            val layoutManager = GridLayoutManager(context, 2)
            setLayoutManager(layoutManager)

            val spaceWidth = resources.getDimension(R.dimen.sp_standard).toInt()
            // The 2 passed here must match the layout manager's span count of 2 so that the gaps
            // fall between the columns.
            addItemDecoration(GridSpaceItemDecoration(spaceWidth, 2))

            setController(controller)
        }
    }

    companion object
}
