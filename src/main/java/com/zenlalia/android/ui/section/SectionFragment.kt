/*
 * Shows one category's paged items in a two-column grid, with pull-to-refresh and a toolbar titled
 * with the category. onCreate reads the category id and title from the arguments. onViewCreated
 * then wires the binding, the Epoxy controller and the observers, and only after that asks the
 * view model to load the category. The initial load state drives the controller's status rows, and
 * the refresh state drives the swipe spinner. The host context must implement AdapterCallback,
 * which the controller uses for item clicks.
 */
package com.zenlalia.android.ui.section

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.zenlalia.android.R
import com.zenlalia.android.databinding.FragmentSectionBinding
import com.zenlalia.android.repository.paging.NetworkState
import com.zenlalia.android.ui.main.view.AdapterCallback
import com.zenlalia.android.ui.section.view.SectionView
import com.zenlalia.android.ui.section.viewmodel.SectionViewModel
import com.zenlalia.android.utils.extension.dpToPx
import com.zenlalia.android.widget.GridSpaceItemDecoration
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import timber.log.Timber

class SectionFragment : DaggerFragment(), SectionView {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    internal lateinit var viewModel: SectionViewModel
    private lateinit var binding: FragmentSectionBinding
    private lateinit var adapterCallback: AdapterCallback
    private var categoryId = 0
    private var categoryTitle = ""
    /**
     * Built on first use in onViewCreated, after onAttach has set adapterCallback; touching it
     * earlier would hit an uninitialized lateinit.
     */
    private val controller by lazy {
        SectionPageController(adapterCallback = adapterCallback,
                retryCallback = { viewModel.retry() })
    }

    override fun onDestroyView() {
        // The controller lives as long as the fragment, not the view, so the pooled views and the
        // adapter link are dropped here.
        binding.rvSection.recycledViewPool.clear()
        binding.rvSection.adapter = null
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement AdapterCallback.
        adapterCallback = context as AdapterCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SectionViewModel::class.java)
        // Missing arguments fall back to id 0 and an empty title.
        categoryId = arguments?.getInt("category_id", 0) ?: 0
        categoryTitle = arguments?.getString("category_title") ?: ""
        Timber.d("categoryId = $categoryId, title = $categoryTitle")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_section, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.swipeRefresh.setOnRefreshListener(
                SectionRefreshListener(this))
        val toolbar = binding.simpleAppBarLayout.findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = categoryTitle
        binding.simpleAppBarLayout.findViewById<Toolbar>(R.id.toolbar)
                .setNavigationOnClickListener(SectionBackClickListener(this))
        EpoxyVisibilityTracker().attach(binding.rvSection)
        binding.rvSection.layoutManager = GridLayoutManager(context, spanCount)
        binding.rvSection.addItemDecoration(
                GridSpaceItemDecoration(spacing, spanCount))
        binding.rvSection.setController(controller)
        viewModel.pagedList.observe(viewLifecycleOwner, SectionListObserver(this))
        viewModel.initialLoadState
                .observe(viewLifecycleOwner) { networkState ->
                    Timber.d("observe networkState, it = $networkState")
                    // The controller rebuilds only when this state differs from the previous one.
                    controller.networkState = networkState
                }
        viewModel.networkState
                .observe(viewLifecycleOwner) { networkState ->
                    Timber.d("observe refreshState, it = $networkState")
                    binding.swipeRefresh.isRefreshing =
                            networkState == NetworkState.LOADING
                }
        // Runs on each view creation, after every observer is registered.
        viewModel.loadSection(categoryId)
    }

    companion object {
        @JvmStatic
        fun getController(fragment: SectionFragment): SectionPageController {
            return fragment.controller
        }

        /**
         * Shared by the layout manager and the spacing decoration so the columns and gaps agree.
         */
        private var spanCount = 2
        /**
         * Evaluated once when the companion initializes, not per fragment.
         */
        private val spacing = 12.dpToPx()
    }
}
