/*
 * Feeds one user list into the Paging library and reports progress through two LiveData streams.
 * loadInitial marks loading and resets the refresh state. On failure, onInitialError stores a
 * retry that reruns loadInitial with the same arguments and posts the error to both streams. On
 * success, onInitialSuccess drops that retry, marks both streams loaded and hands the whole list
 * to Paging as one page.
 */
package com.zenlalia.android.ui.dialog.userlist.model

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.bus.CrashReportBus
import com.zenlalia.android.repository.paging.DisposablePagedDataSource
import com.zenlalia.android.repository.paging.NetworkState
import com.zenlalia.android.ui.dialog.userlist.data.UserListType
import com.zenlalia.android.ui.dialog.userlist.data.UserListUiModel
import io.reactivex.functions.Action
import timber.log.Timber

class UserListDataSource(
  appApi: AppApi,
  private val userListType: UserListType
) : DisposablePagedDataSource<Long, UserListUiModel>() {

  /**
   * refreshState follows only the initial load, while networkState follows any load, and both use
   * postValue so Paging's background threads can set them.
   */
  private val refreshState = MutableLiveData<NetworkState>()
  private val networkState = MutableLiveData<NetworkState>()

  fun getRefreshState() = refreshState
  fun getNetworkState() = networkState

  override fun loadInitial(
    params: PageKeyedDataSource.LoadInitialParams<Long>,
    callback: PageKeyedDataSource.LoadInitialCallback<Long, UserListUiModel>
  ) {
    val tid = Thread.currentThread()
    Timber.i("loadInitial thread = ${tid.name}")
    networkState.postValue(NetworkState.LOADING)
    // Null clears any error left in the refresh state by an earlier attempt before this one
    // starts.
    refreshState.postValue(null)
    val currentType = userListType
    val managerType = UserListType.MANAGER_LIST
  }

  fun onInitialError(
    params: PageKeyedDataSource.LoadInitialParams<Long>,
    callback: PageKeyedDataSource.LoadInitialCallback<Long, UserListUiModel>,
    throwable: Throwable
  ) {
    Timber.e("load userlist content failed: $throwable")
    CrashReportBus.post(CrashReportBus.Error(throwable))
    // Capturing the original params and callback lets a retry finish the same initial load Paging
    // is still waiting on.
    retryAction = Action {
      loadInitial(params, callback)
    }
    refreshState.postValue(NetworkState.error(throwable.message))
    networkState.postValue(NetworkState.error(throwable.message))
  }

  fun onInitialSuccess(
    callback: PageKeyedDataSource.LoadInitialCallback<Long, UserListUiModel>,
    uiModel: List<UserListUiModel>
  ) {
    Timber.i("load userlist success, uiModel size = ${uiModel.size}")
    // A successful load leaves nothing to retry, so the stored action is dropped.
    retryAction = null
    refreshState.postValue(NetworkState.LOADED)
    networkState.postValue(NetworkState.LOADED)
    // Null previous and next keys tell Paging there are no further pages, so the whole list
    // arrives in this one call.
    callback.onResult(uiModel, null, null)
  }

  override fun loadAfter(
    params: PageKeyedDataSource.LoadParams<Long>,
    callback: PageKeyedDataSource.LoadCallback<Long, UserListUiModel>
  ) {
    Timber.d("userlist doesn't implement loadAfter yet")
  }

  override fun loadBefore(
    params: PageKeyedDataSource.LoadParams<Long>,
    callback: PageKeyedDataSource.LoadCallback<Long, UserListUiModel>
  ) {
  }

}
