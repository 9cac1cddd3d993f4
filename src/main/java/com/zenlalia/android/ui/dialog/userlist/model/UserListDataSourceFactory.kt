/*
 * Builds a fresh UserListDataSource each time Paging asks for one, for example after an
 * invalidate, and publishes it through sourceLiveData so state streams and actions reach the
 * newest source.
 */
package com.zenlalia.android.ui.dialog.userlist.model

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.ui.dialog.userlist.data.UserListType
import com.zenlalia.android.ui.dialog.userlist.data.UserListUiModel
import timber.log.Timber

class UserListDataSourceFactory(
  private val appApi: AppApi,
  private val userListType: UserListType
) : DataSource.Factory<Long, UserListUiModel>() {

  /**
   * postValue lets create run off the main thread, and observers see the new source once the main
   * thread delivers it.
   */
  private val sourceLiveData = MutableLiveData<UserListDataSource>()
  override fun create(): DataSource<Long, UserListUiModel> {
    Timber.i("UserListDataSourceFactory create, postValue")
    return UserListDataSource(appApi, userListType).also {
      sourceLiveData.postValue(it)
    }
  }

  fun getSourceLiveData() = sourceLiveData

}
