/*
 * Shows category search results in a three-column grid, fed by a fragment-scoped SearchViewModel
 * fixed to the CATEGORY search type. The host supplies the item callback in onAttach, and onCreate
 * builds the view model. onViewCreated then wires paged results, network state and pull-to-refresh
 * to the lazily built Epoxy controller. Queries enter through search.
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
import com.zenlalia.android.ui.category.view.CategoryAdapterCallback
import com.zenlalia.android.ui.search.controller.SearchCategoryController
import com.zenlalia.android.ui.search.model.SearchTypeEnum
import com.zenlalia.android.ui.search.viewmodel.SearchViewModel
import com.zenlalia.android.widget.GridSpaceItemDecoration
import javax.inject.Inject

class SearchCategoryFragment : BaseSearchFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var searchCategoryListener: CategoryAdapterCallback
    lateinit var viewModel: SearchViewModel

    /**
     * Built on first access, so searchCategoryListener must already be assigned in onAttach; the
     * fragment keeps this one controller when its view is recreated.
     */
    val controller by lazy { SearchCategoryController(searchCategoryListener) }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the shared holder pool and detaches the adapter, so the recycler stops
        // referencing the controller's views once this view is torn down.
        requireView().findViewById<EpoxyRecyclerView>(R.id.rvSearchResult).recycledViewPool.clear()
        requireView().findViewById<EpoxyRecyclerView>(R.id.rvSearchResult).adapter = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting context must implement CategoryAdapterCallback; any other host fails here
        // with a ClassCastException.
        searchCategoryListener = context as CategoryAdapterCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // viewModelFactory must be injected before this runs; the provider hands back the same
        // view model for this fragment while its scope lives.
        viewModel = ViewModelProviders
            .of(this, viewModelFactory)
            .get(SearchViewModel::class.java)

        viewModel.setSearchType(SearchTypeEnum.CATEGORY)
    }

    fun search(searchKey: String) {
        viewModel.search(searchKey)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner, these observers stop with each destroyed view and are
        // registered again when the view is recreated.
        viewModel.pagedList.observe(viewLifecycleOwner, SearchCategoryObserver<Any>(this))
        viewModel.networkState.observe(viewLifecycleOwner, SearchCategoryStatusObserver(this))
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(SearchCategoryRefreshListener(this))

        val spaceWidth = resources.getDimension(R.dimen.sp_standard).toInt()
        // The span count of 3 matches the GridLayoutManager's 3 columns, so the spacing lines up
        // with each column.
        requireView().findViewById<EpoxyRecyclerView>(R.id.rvSearchResult).addItemDecoration(GridSpaceItemDecoration(spaceWidth, 3))

        val layoutManager = GridLayoutManager(context, 3)
        requireView().findViewById<EpoxyRecyclerView>(R.id.rvSearchResult).layoutManager = layoutManager
        requireView().findViewById<EpoxyRecyclerView>(R.id.rvSearchResult).setController(controller)
    }

    companion object
}
