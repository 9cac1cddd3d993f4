/*
 * Shows a searchable list of installed apps and hands the chosen one to the host activity. The
 * injected factory builds an AppSelectorViewModel, which is given this fragment as its
 * AppSelectorView. updateAppList feeds lists into the injected AppsController, which renders them
 * in binding.appList. Typing in the search view calls viewModel.search, and a tap on an app comes
 * back through selectApp. selectApp checks that the package is still installed, reports it to the
 * host activity if the activity implements BroadcastConfigCallback, and pops the back stack.
 */
package com.zenlalia.android.ui.config.appselector

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.zenlalia.android.R
import com.zenlalia.android.databinding.FragmentAppSelectorBinding
import com.zenlalia.android.repository.model.App
import com.zenlalia.android.ui.config.BroadcastConfigCallback
import com.zenlalia.android.ui.config.appselector.viewmodel.AppSelectorViewModel
import com.zenlalia.android.utils.extension.showToast
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import timber.log.Timber

class AppSelectorFragment : DaggerFragment(), AppSelectorView {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appsController: AppsController

    private lateinit var viewModel: AppSelectorViewModel
    private var callback: BroadcastConfigCallback? = null
    private lateinit var binding: FragmentAppSelectorBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement BroadcastConfigCallback leaves callback null, so a
        // selection is not reported but the fragment still pops itself.
        callback = context as? BroadcastConfigCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // viewModelFactory is already set here, because DaggerFragment injects in onAttach.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AppSelectorViewModel::class.java)
        // A view model kept over a rotation still points at the old fragment, so it is handed this one.
        viewModel.view = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_selector, container, false)
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val root = requireView().findViewById<View>(R.id.app_selector_view_group)
        root.apply {
            findViewById<Toolbar>(R.id.toolbar).apply {
                title = getString(R.string.title_application_select)
            }

            findViewById<Toolbar>(R.id.toolbar)
                .setNavigationOnClickListener(
                    SearchViewClickListener(this@AppSelectorFragment)
                )

            findViewById<SearchView>(R.id.searchView).apply {
                queryHint = getString(R.string.search_game_name_hint)
                visibility = View.VISIBLE
                // Every text change reruns the search and returning true marks it handled, while
                // submit returns false so the search view's default submit handling still runs.
                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextChange(newText: String?): Boolean {
                        newText?.let {
                            Timber.d("query change=$newText")
                            viewModel.search(it)
                        }

                        return true
                    }

                    override fun onQueryTextSubmit(query: String?): Boolean {
                        Timber.d("query submit=$query")
                        return false
                    }
                })
            }

            // Observing with viewLifecycleOwner drops this observer when the view is destroyed, so
            // a rebuilt view does not stack a second one.
            viewModel.loading.observe(viewLifecycleOwner, Observer { isLoading ->
                requireView().findViewById<View>(R.id.progressbar).visibility =
                    if (isLoading) View.VISIBLE else View.GONE
            })

            // Registered for each view and removed in onDestroyView, so register and unregister
            // stay paired across view rebuilds.
            appsController.adapter.registerAdapterDataObserver(adapterObserver)
            binding.appList.setController(appsController)


            // Runs on every view creation, so returning from the back stack reloads the list.
            viewModel.loadInstalledApps()
        }
    }

    /**
     * When items are inserted starting at position 0, for example when a new filter puts different
     * matches at the head, the list scrolls back to the top so the first match is visible.
     */
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) {
                binding.appList.layoutManager?.scrollToPosition(0)
            }
        }
    }

    /**
     * Flag and filter are stored before setData because setData triggers buildModels, which reads
     * both.
     */
    override fun updateAppList(apps: List<App>, allAppsExpanded: Boolean, filter: String) {
        appsController.allAppsExpanded = allAppsExpanded
        appsController.setFilter(filter)
        appsController.setData(apps)
    }

    override fun selectApp(app: App) {
        //noinspection ConstantConditions
        val context = requireContext()
        val packManager: PackageManager = context.packageManager
        // getPackageInfo throws NameNotFoundException when the package is gone, which turns into
        // false.
        var appInstalled: Boolean = try {
            packManager.getPackageInfo(app.packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        // An app removed from the device since the list was built is dropped from the view model
        // and is not reported.
        if (!appInstalled) {
            val message = getString(R.string.error_app_not_installed)
            context.showToast(message)
            viewModel.removeApp(app)

            return
        }

        callback?.onAppSelected(app)
        (clearSearchFocus())
        activity?.apply {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onMoreAppsClicked() {
        Timber.d("onMoreAppsClicked")

        viewModel.refreshApps()
    }

    override fun onDestroyView() {
        // Unregistering the observer and detaching the adapter and pool lets the destroyed
        // RecyclerView release its item views and its link to the controller's adapter.
        appsController.adapter.unregisterAdapterDataObserver(adapterObserver)

        binding.appList.apply {
            recycledViewPool.clear()

            adapter = null
        }

        super.onDestroyView()
    }

    /**
     * Acts only when the search view has focus: it empties the query without submitting, drops
     * focus, collapses the view to its icon and returns true; otherwise it returns false and
     * changes nothing.
     */
    fun clearSearchFocus(): Boolean {
        if (requireView().findViewById<SearchView>(R.id.searchView).hasFocus()) {
            requireView().findViewById<SearchView>(R.id.searchView).setQuery("", false)
            requireView().findViewById<SearchView>(R.id.searchView).clearFocus()
            requireView().findViewById<SearchView>(R.id.searchView).isIconified = true
            return true
        }
        return false
    }
}
