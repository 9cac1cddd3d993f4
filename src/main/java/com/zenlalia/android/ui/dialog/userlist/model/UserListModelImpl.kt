/*
 * Wires a data source factory into a LiveData paged list and exposes its state and controls as a
 * Listing. The state streams follow whichever source the factory last published, and the retry,
 * refresh and dispose controls act on that same source.
 */
package com.zenlalia.android.ui.dialog.userlist.model

import androidx.lifecycle.Transformations
import androidx.paging.Config
import androidx.paging.toLiveData
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.repository.paging.Listing
import com.zenlalia.android.ui.dialog.userlist.data.UserListType
import com.zenlalia.android.ui.dialog.userlist.data.UserListUiModel

class UserListModelImpl(private val appApi: AppApi) :
    UserListModel {
  override fun loadUserList(
    pageSize: Int,
    userListType: UserListType
  ): Listing<UserListUiModel> {
    val sourceFactory = UserListDataSourceFactory(appApi, userListType)

    // The first load asks for twice the page size, so a page size of 20 requests 40 rows, and with
    // placeholders off only loaded rows appear.
    val livePagedList = sourceFactory.toLiveData(
        config = Config(
            pageSize = pageSize,
            enablePlaceholders = false,
            initialLoadSizeHint = pageSize * 2
        )
    )

    // switchMap moves observers to the new source's stream whenever the factory publishes a
    // replacement, so state from an old source stops arriving.
    val refreshState = Transformations.switchMap(sourceFactory.getSourceLiveData()) {
      it.getRefreshState()
    }

    val networkState = Transformations.switchMap(sourceFactory.getSourceLiveData()) {
      it.getNetworkState()
    }

    return Listing(
        pagedList = livePagedList,
        networkState = networkState,
        refreshState = refreshState,
        refresh = UserListActionFunction(1, sourceFactory),  // refresh invalidates the current data source
        dispose = UserListActionFunction(2, sourceFactory),
        retry = UserListActionFunction(0, sourceFactory)
    )
  }
}
