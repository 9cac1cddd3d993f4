/*
 * ViewModel that exposes the follow list's paged items, network state and refresh state from a
 * Listing that FollowRepo creates with the argument 10. The listing is lazy, but the three
 * LiveData fields read it during construction, so it is built when the ViewModel is created.
 * refresh and retry hand off to the listing's callbacks.
 */
package com.zenlalia.android.ui.follow.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.zenlalia.android.repository.paging.Listing
import com.zenlalia.android.repository.paging.NetworkState
import com.zenlalia.android.ui.follow.repo.FollowRepo
import com.zenlalia.android.ui.follow.repo.FollowUiModel
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import timber.log.Timber

class FollowViewModel(
  private val repo: FollowRepo
) : AutoDisposeViewModel() {
  private val listingLazy =
    lazy { repo.createListing(10) }
  private val listing: Listing<FollowUiModel> by listingLazy

  private val pagedList: LiveData<PagedList<FollowUiModel>> = listing.pagedList
  private val networkState: LiveData<NetworkState> = listing.networkState
  private val refreshState: LiveData<NetworkState> = listing.refreshState

  fun getPagedList() = pagedList
  fun getNetworkState() = networkState
  fun getRefreshState() = refreshState

  override fun onCleared() {
    // The listing is disposed first, then the inherited disposables.
    listing.dispose.invoke()
    disposables.dispose()
  }

  fun refresh() {
    Timber.d("refresh")
    listing.refresh.invoke()
  }

  /** 重新嘗試 */
  fun retry() {
    Timber.d("retry")
    listing.retry.invoke()
  }
}
