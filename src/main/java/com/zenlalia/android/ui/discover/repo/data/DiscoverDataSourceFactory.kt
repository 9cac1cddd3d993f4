/*
 * Builds a new DiscoverDataSource each time paging asks for one and posts it to sourceLiveData.
 * That LiveData exposes the latest instance, with its state LiveData and retryAction.
 */
package com.zenlalia.android.ui.discover.repo.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.ui.discover.repo.DiscoverUiModel
import timber.log.Timber

class DiscoverDataSourceFactory(
    private val appApi: AppApi
) : DataSource.Factory<Long, DiscoverUiModel>() {
    val sourceLiveData = MutableLiveData<DiscoverDataSource>()
    override fun create(): DataSource<Long, DiscoverUiModel> {
        Timber.i("DiscoverDataSourceFactory create, postValue")
        return DiscoverDataSource(appApi).also {
            sourceLiveData.postValue(it)
        }
    }
}
