/*
 * Shows the follow list in the main navigation through a paged Epoxy controller. onAttach takes
 * the host as AdapterCallback, and onCreate gets the view model from the injected factory.
 * onCreateView inflates the data-binding layout. onViewCreated then sets up the app bar, binds the
 * view model and wires swipe-to-refresh. It also observes three streams: the paged list, the
 * network state passed to the controller, and the refresh state that drives the spinner.
 */
package com.zenlalia.android.ui.follow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenlalia.android.R
import com.zenlalia.android.databinding.FragmentFollowBinding
import com.zenlalia.android.repository.paging.NetworkState
import com.zenlalia.android.ui.MainNavigationFragment
import com.zenlalia.android.ui.follow.viewmodel.FollowView
import com.zenlalia.android.ui.follow.viewmodel.FollowViewModel
import com.zenlalia.android.ui.main.MainActivity
import com.zenlalia.android.ui.main.view.AdapterCallback
import com.zenlalia.android.widget.CustomAppBarLayout
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import timber.log.Timber

class FollowFragment : DaggerFragment(), MainNavigationFragment, FollowView {


    @field:Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal lateinit var viewModel: FollowViewModel

    private lateinit var binding: FragmentFollowBinding
    private lateinit var adapterCallback: AdapterCallback

    /**
     * Lazy, so it is built on first use, after onAttach has set adapterCallback; touching it
     * earlier would throw. The retry row calls back into the view model.
     */
    internal val controller by lazy { FollowPageController(adapterCallback, retryCallback = { viewModel.retry() }) }
    private var appBarLayout: CustomAppBarLayout? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement AdapterCallback.
        adapterCallback = context as AdapterCallback
    }

    override fun onDestroy() {
        // Drops the app bar's reference to the activity before the fragment goes away.
        appBarLayout?.setActivity(null)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProviders returns the same instance for this fragment across configuration
        // changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FollowViewModel::class.java)
    }

    override fun handleBackPressed(): Boolean {
        // Returns false, so this fragment never consumes the back press.
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_follow, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding's app bar must be a CustomAppBarLayout and the host a MainActivity, or these
        // casts throw.
        appBarLayout = binding.appBarLayout as CustomAppBarLayout
        appBarLayout?.setTitle(getString(R.string.string_activities_list))
        appBarLayout?.setActivity(activity as MainActivity)


        binding.setViewModel(viewModel)
        binding.swipeRefresh.setOnRefreshListener(FollowRefreshListener(this))

        // Clears any drawables around the title. The next line then overwrites the title set above
        // with txt_all_follow.
        binding.appBarLayout.findViewById<TextView>(R.id.title)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.appBarLayout.findViewById<TextView>(R.id.title).text = getString(R.string.txt_all_follow)

        binding.recyclerView.setController(controller)

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment lives on.
        viewModel.getPagedList().observe(viewLifecycleOwner, PagedListObserver<Any>(this))
        viewModel.getNetworkState().observe(viewLifecycleOwner, Observer {
            Timber.i("observe networkState, it = $it")
            // The controller's setter ignores a value equal to the current one.
            controller.networkState = it
        })
        viewModel.getRefreshState().observe(viewLifecycleOwner, Observer {
            Timber.i("observe refreshState, it = $it")
            // The spinner shows only while the state equals LOADING; any other value, null
            // included, hides it.
            binding.swipeRefresh.setRefreshing(it == NetworkState.LOADING)
        })
    }

    override fun reload() {

    }
}
