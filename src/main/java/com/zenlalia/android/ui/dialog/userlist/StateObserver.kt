/*
 * Forwards paging network-state updates to a UserListDialogFragment, chosen by kind: 0 hands the
 * state to its controller, and 1 shows the swipe refresh spinner only while the state is LOADING.
 */
package com.zenlalia.android.ui.dialog.userlist

import androidx.lifecycle.Observer
import com.zenlalia.android.repository.paging.NetworkState
import kotlinx.android.synthetic.main.fragment_user_list.*
import timber.log.Timber

class StateObserver<T>(private val kind: Int, private val target: Any) : Observer<NetworkState> {
    override fun onChanged(it: NetworkState?) {
        // Any other kind throws NullPointerException.
        when (kind) {
            0 -> (target as UserListDialogFragment).controller.networkState = it
            1 -> {
                Timber.d("observe refreshState, it = $it")

                (target as UserListDialogFragment).swipeRefresh.isRefreshing = it == NetworkState.LOADING
            }
            else -> throw NullPointerException()
        }
    }
}
