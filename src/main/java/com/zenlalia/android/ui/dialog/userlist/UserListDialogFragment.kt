/*
 * Dialog that shows a paged list of users, either the manager list or the block list. onCreate
 * obtains the view model and onCreateView inflates the data-binding layout. onViewCreated then
 * attaches the controller to the list, subscribes to the paged list, network state and refresh
 * state, and tells the view model which list to load. onResume sizes the window and onDestroyView
 * detaches the list.
 */
package com.zenlalia.android.ui.dialog.userlist

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenlalia.android.R
import com.zenlalia.android.databinding.FragmentUserListBinding
import com.zenlalia.android.repository.paging.NetworkState
import com.zenlalia.android.ui.dialog.userlist.data.UserListType
import com.zenlalia.android.ui.dialog.userlist.data.UserListUiModel
import com.zenlalia.android.ui.dialog.userlist.view.UserListCallback
import com.zenlalia.android.ui.dialog.userlist.view.UserListView
import com.zenlalia.android.ui.dialog.userlist.viewmodel.UserListViewModel
import dagger.android.support.DaggerAppCompatDialogFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_user_list.*

class UserListDialogFragment : DaggerAppCompatDialogFragment(), UserListView, UserListCallback {
    override fun onUserSelected(model: UserListUiModel) {


    }


    override fun onResume() { //dialog size
        super.onResume()
        val window = dialog?.window
        if (window != null) {
            val display = activity?.windowManager?.defaultDisplay
            val smallerSize = Point()
            display?.getSize(smallerSize)
            // Width is 80% of the display width, so 1080 px gives 1080 * 8 / 10 = 864. A zero
            // size, as when no display was found, falls back to the dimension resource.
            val width = if (smallerSize.x != 0)
                smallerSize.x * 8 / 10
            else
                resources.getDimensionPixelOffset(R.dimen.dialog_default_width)

            //1/2
            val height = if (smallerSize.y != 0)
                // Height is half the display height, so 1920 gives 960.
                smallerSize.y * 1 / 2 else

                resources.getDimensionPixelOffset(R.dimen.dialog_default_height)

            window.attributes.apply {
                this.width = width
                this.height = height
                // Assigning the attributes back is what makes the window apply the new size.
                window.attributes = this
            }

        }
    }

    fun setEmptyStateVisible(isVisible: Boolean) {
        emptyNotFound.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    class Builder

    override fun onDestroyView() {
        // Clears pooled view holders and detaches the controller's adapter before the base class
        // tears down the view.
        contentList.recycledViewPool.clear()
        contentList.adapter = null

        super.onDestroyView()
    }

    // Created on first access. The retry lambda reads viewModel only when called, so viewModel
    // must be assigned by then.
    val controller: UserListController by lazy { UserListController(this, { viewModel.retry() }) }
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: UserListViewModel
    private lateinit var binding: FragmentUserListBinding

    private lateinit var userListType: UserListType

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate, ahead of the dialog being built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme);

        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UserListViewModel::class.java)
    }

    fun setRefreshing(isRefreshing: Boolean) {
        swipeRefresh.isRefreshing = isRefreshing
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // userListType is lateinit, so it must be assigned before the view is created, or this
        // access throws.
        titleText.text = getString(
                if (userListType == UserListType.MANAGER_LIST) R.string.manager_list
                else R.string.block_list
        )
        contentList.setController(controller)
        viewModel.pagedList.observe(viewLifecycleOwner,
                UserListObserver<Any>(this)
        )
        viewModel.networkState.observe(viewLifecycleOwner, StateObserver<NetworkState>(0, this)
        )
        viewModel.refreshState.observe(viewLifecycleOwner,
                StateObserver<NetworkState>(1, this)


        )

        swipeRefresh.setOnRefreshListener(
                UserListRefreshListener(this))
        // The spinner stays on until the refresh-state observer reports a state other than
        // LOADING.
        setRefreshing(true)
        setEmptyStateVisible(false)
        viewModel.setUserListType(userListType)
    }

}
