/*
 * Shows the combined search results page. Results from SearchAllViewModel feed a RecyclerView
 * through SearchAllController, and a loading stream drives a second observer next to
 * pull-to-refresh. The controller is created lazily from the two context callbacks and the
 * injected follow store, so it must not be read before onAttach. search() forwards a keyword to
 * the view model and can be called by the parent pager.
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
import com.zenlalia.android.R
import com.zenlalia.android.repository.FollowStateStore
import com.zenlalia.android.ui.category.view.CategoryAdapterCallback
import com.zenlalia.android.ui.main.view.AdapterCallback
import com.zenlalia.android.ui.search.controller.SearchAllController
import com.zenlalia.android.ui.search.viewmodel.SearchAllViewModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_search_all.*

class SearchAllFragment : BaseSearchFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var followStateStore: FollowStateStore
    lateinit var adapterCallback: AdapterCallback
    internal lateinit var categoryListener: CategoryAdapterCallback
    // Looked up in the fragment's current store on each use, so a page destroyed and added again
    // gets a live one. search() may run before the view exists, once injection has happened.
    private val viewModel: SearchAllViewModel get() =
        ViewModelProviders.of(this, viewModelFactory)[SearchAllViewModel::class.java]

    internal val mSearchAllController by lazy {
        SearchAllController(adapterCallback, categoryListener, followStateStore)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement both callback interfaces, or these casts throw
        // ClassCastException.
        adapterCallback = context as AdapterCallback
        categoryListener = context as CategoryAdapterCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_all, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rvSearchResult.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            overScrollMode = View.OVER_SCROLL_NEVER
            setController(mSearchAllController)
        }

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again on the next onViewCreated.
        viewModel.getResults().observe(viewLifecycleOwner, SearchAllObserver<Any>(this))
        viewModel.getLoading().observe(viewLifecycleOwner, SearchAllResultObserver<Any>(this))
        swipeRefresh.setOnRefreshListener(SearchAllRefreshListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The controller outlives the view, so detaching the adapter here lets it be set on a
        // fresh RecyclerView later.
        rvSearchResult.recycledViewPool.clear()
        rvSearchResult.adapter = null
    }

    fun search(searchKey: String) {
        viewModel.search(searchKey)
    }

    internal fun showRefreshing(refreshing: Boolean) {
        // Called from outside the class to start or stop the swipe indicator.
        swipeRefresh.isRefreshing = refreshing
    }

    companion object {
        /**
         * Gives code outside the class access to the private viewModel getter, which the companion
         * can read.
         */
        @JvmStatic
        fun obtainViewModel(fragment: SearchAllFragment): SearchAllViewModel {
            return fragment.viewModel
        }
    }
}
