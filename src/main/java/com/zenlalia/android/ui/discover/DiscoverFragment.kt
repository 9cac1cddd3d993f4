/*
 * Hosts the discover feed. It gets a view model from the injected factory, binds it into the
 * inflated layout and connects a RecyclerView to a DiscoverPageController. The paged list, network
 * state and refresh state are observed with the view lifecycle. The paged list goes through
 * DiscoverListObserver, network state is passed to the controller, and refresh state switches the
 * swipe spinner on and off. The companion accessors give code outside the class, given a fragment,
 * access to the private controller and view model.
 */
package com.zenlalia.android.ui.discover

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.zenlalia.android.R
import com.zenlalia.android.databinding.FragmentDiscoverBinding
import com.zenlalia.android.repository.paging.NetworkState
import com.zenlalia.android.ui.MainNavigationFragment
import com.zenlalia.android.ui.discover.viewmodel.DiscoverView
import com.zenlalia.android.ui.discover.viewmodel.DiscoverViewModel
import com.zenlalia.android.ui.main.MainActivity
import com.zenlalia.android.ui.main.view.AdapterCallback
import com.zenlalia.android.widget.CustomAppBarLayout
import com.zenlalia.android.widget.PreCachingLayoutManager

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import timber.log.Timber

class DiscoverFragment : DaggerFragment(), MainNavigationFragment, DiscoverView {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: DiscoverViewModel
    private lateinit var binding: FragmentDiscoverBinding
    /**
     * The host context must implement AdapterCallback. onAttach casts it and throws
     * ClassCastException if it does not.
     */
    private lateinit var adapterCallback: AdapterCallback
    private var appBarLayout: CustomAppBarLayout? = null

    /**
     * Lazy, so the controller is built only after onAttach has set adapterCallback. Its retry
     * lambda reads viewModel, which onCreate sets.
     */
    private val controller: DiscoverPageController by lazy {
        DiscoverPageController(adapterCallback) {
            viewModel.retry()
        }
    }

    /**
     * Clearing the pool and the adapter drops view holders that belong to the destroyed view. The
     * app bar is also unlinked from the activity, which onViewCreated linked it to.
     */
    override fun onDestroyView() {
        binding.recyclerView.apply {
            recycledViewPool.clear()
            adapter = null
        }

        appBarLayout?.setActivity(null)
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        adapterCallback = context as AdapterCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DiscoverViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_discover,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        binding.refreshLayout.setOnRefreshListener(DiscoverRefreshListener(this))

        // contentView must be a CustomAppBarLayout and the activity must be a MainActivity, or
        // these casts throw.
        appBarLayout = binding.contentView as CustomAppBarLayout
        appBarLayout?.setActivity(activity as MainActivity)

        EpoxyVisibilityTracker().attach(binding.recyclerView)
        // context!! throws if the fragment has no context at this point.
        binding.recyclerView.layoutManager = PreCachingLayoutManager(context!!)
        binding.recyclerView.setController(controller)

        viewModel.pagedList.observe(
            viewLifecycleOwner,
            DiscoverListObserver<Any>(this)
        )

        viewModel.networkState.observe(
            viewLifecycleOwner,
            Observer {
                Timber.d("observe networkState, it = $it")
                controller.networkState = it
            }
        )

        viewModel.refreshState.observe(
            viewLifecycleOwner,
            Observer {
                Timber.d("observe refreshState, it = $it")
                // The spinner shows only while the refresh state equals LOADING. Any other value,
                // including null, hides it.
                binding.refreshLayout.isRefreshing = (it == NetworkState.LOADING)
            }
        )

        viewModel.resetQuery()
    }

    /**
     * Deliberately empty, so reload requests from the navigation host do nothing on this screen.
     */
    override fun reload() {
    }

    override fun handleBackPressed(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        fun getController5(fragment: DiscoverFragment): DiscoverPageController {
            return fragment.controller
        }

        @JvmStatic
        fun getViewModel(fragment: DiscoverFragment): DiscoverViewModel {
            return fragment.viewModel
        }
    }
}
