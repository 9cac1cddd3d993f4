/*
 * Runs the main search screen: a tabbed view pager of result pages, a toolbar search view and a
 * history list drawn by a controller. Submitted queries go to MainSearchViewModel. When a page is
 * selected, the fragment sets the history limit and passes the view model's keyword to that page's
 * fragment. The fragment is its own history callback and page listener. Both are assigned in
 * onAttach, which must happen before the lazy controller or onViewCreated reads them. As
 * MainSearchView, it exposes show and hide calls for the history, content, empty and progress
 * layouts.
 */
package com.zenlalia.android.ui.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.zenlalia.android.R
import com.zenlalia.android.databinding.FragmentMainSearchBinding
import com.zenlalia.android.ui.search.adapter.MainSearchPagerAdapter
import com.zenlalia.android.ui.search.controller.MainSearchHistoryController
import com.zenlalia.android.ui.search.model.SearchTypeEnum
import com.zenlalia.android.ui.search.view.HistoryAdapterCallback
import com.zenlalia.android.ui.search.view.MainSearchView
import com.zenlalia.android.ui.search.viewmodel.MainSearchViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_main_search.*
import timber.log.Timber

class MainSearchFragment : DaggerFragment(), MainSearchView,
        HistoryAdapterCallback, ViewPager.OnPageChangeListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: FragmentMainSearchBinding
    lateinit var viewModel: MainSearchViewModel
    private lateinit var pagerAdapter: MainSearchPagerAdapter
    /**
     * Assigned to this fragment in onAttach, and the lazy controller captures it on first read, so
     * it must be set before controller is touched.
     */
    internal lateinit var historyAdapterCallback: HistoryAdapterCallback
    private lateinit var pagerListener: ViewPager.OnPageChangeListener
    /**
     * Created once per fragment and kept across view recreation; onDestroyView only detaches it
     * from the list.
     */
    val controller by lazy {
        MainSearchHistoryController(historyAdapterCallback = historyAdapterCallback)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        historyAdapterCallback = this
        pagerListener = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory is injected during super.onAttach, so it is ready here. The view model is
        // scoped to this fragment, so it survives view recreation.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[MainSearchViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_search, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewPager.run {
            // Pages are nested fragments, so they are managed by the child fragment manager.
            pagerAdapter = MainSearchPagerAdapter(view.context, childFragmentManager)
            adapter = pagerAdapter
            setCurrentItem(SearchTypeEnum.ALL.index)
        }
        tabs.setupWithViewPager(viewPager)
        // The listener is added after setCurrentItem, so the initial ALL selection does not call
        // onPageSelected or push a keyword to the page.
        binding.viewPager.addOnPageChangeListener(pagerListener)

        simpleAppBarLayout.findViewById<Toolbar>(R.id.search_toolbar).apply {
            title = getString(R.string.search)
            setNavigationOnClickListener(SearchViewClickListener(this, this@MainSearchFragment))

            findViewById<SearchView>(R.id.searchView).apply {
                queryHint = getString(R.string.serach_hint)
                visibility = View.VISIBLE
            }

            // Text changes are only logged; a search starts only on submit.
            findViewById<SearchView>(R.id.searchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    newText?.let { Timber.d("query change=$it") }
                    return true
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    Timber.d("onQueryTextSubmit=$query")
                    // Null or empty submissions do not search. Focus still moves to the root so
                    // the search field gives it up, and returning false lets SearchView run its
                    // default submit handling.
                    if (!query.isNullOrEmpty()) viewModel.search(query)
                    binding.root.requestFocus()
                    return false
                }
            })
            // Expanded from the start so the field shows open without a tap.
            findViewById<SearchView>(R.id.searchView).onActionViewExpanded()
        }

        rvMainSearchHistory.run {
            overScrollMode = View.OVER_SCROLL_NEVER
            setController(controller)
        }

        viewModel.loadLocalHistory(300L)
        historyEmptyLayout.run {
            findViewById<ImageView>(R.id.emptyIcon).setImageResource(R.drawable.img_no_find_user)
            findViewById<TextView>(R.id.emptyMessage).text = getText(R.string.no_desc_found)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        // The selected page index is passed as the history limit. The newly shown page is then
        // given the current keyword.
        viewModel.setHistoryLimit(position)
        updateFragmentForPage(position)
    }

    override fun showProgress() {
        progressbar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressbar.visibility = View.GONE
    }

    override fun goBack() {
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun setHistoryVisible(visible: Boolean) {
        historyLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setHistoryControlsVisible(visible: Boolean) {
        historyTitle.visibility = if (visible) View.VISIBLE else View.GONE
        clearHistory.visibility = if (visible) View.VISIBLE else View.GONE
        // A new click listener replaces the old one on each call, whatever the visibility.
        clearHistory.setOnClickListener(MainSearchClickListener(this))
    }

    override fun setContentVisible(visible: Boolean) {
        contentLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setHistoryEmptyVisible(visible: Boolean) {
        historyEmptyLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the pool and dropping the adapter lets the longer-lived controller be attached
        // again to the next view without holding the old one.
        rvMainSearchHistory.recycledViewPool.clear()
        rvMainSearchHistory.adapter = null
    }

    override fun showHistory(historyList: List<String>) {
        // The empty state is updated from the same list before the controller renders it, so an
        // empty list shows the empty layout.
        viewModel.updateEmptyState(historyList)
        controller.setData(historyList)
    }

    override fun onHistoryClick(historyResult: String) {
        Timber.i("onHistoryResultSelected $historyResult")
        Timber.i("setSearchViewExpand $historyResult")
        searchView.onActionViewExpanded()
        // Passing submit=true fires onQueryTextSubmit, so tapping a history entry runs
        // viewModel.search just like typing and submitting it.
        searchView.setQuery(historyResult, true)
        searchView.clearFocus()
    }

    // Collapses the search view if it has focus; returns whether it did.
    internal fun collapseSearchView(): Boolean {
        return if (searchView.hasFocus()) {
            searchView.onActionViewCollapsed()
            true
        } else {
            false
        }
    }

    override fun updateFragmentForPage(pos: Int) {
        // Each known page type gets the view model's current keyword. Any other type is logged and
        // skipped.
        when (val fragment = pagerAdapter.getItem(pos)) {
            is SearchAllFragment -> fragment.search(viewModel.getKeyword())
            is SearchLiveFragment -> fragment.search(viewModel.getKeyword())
            is SearchUserFragment -> fragment.search(viewModel.getKeyword())
            is SearchCategoryFragment -> fragment.search(viewModel.getKeyword())
            else -> {
                Timber.e("$fragment is not found")
                return
            }
        }
    }
}
