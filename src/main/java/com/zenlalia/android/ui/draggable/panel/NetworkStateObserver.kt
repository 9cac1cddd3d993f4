/*
 * Passes each NetworkState emission to the view model returned by PanelFragment.getViewModel,
 * through onNetworkStateChanged.
 */
package com.zenlalia.android.ui.draggable.panel

import androidx.lifecycle.Observer

import com.zenlalia.android.repository.paging.NetworkState

internal class NetworkStateObserver<T>(private val fragment: PanelFragment) : Observer<T> {
    override fun onChanged(data: T) {
        data as NetworkState
        PanelFragment.getViewModel(fragment).onNetworkStateChanged(data)
    }
}
