/*
 * Paging factory that makes a new FollowDataSource on each create() call and publishes it through
 * sourceLiveData for FollowRepoImpl and FollowSourceAction.
 */
package com.zenlalia.android.ui.follow.repo.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.ui.follow.repo.FollowUiModel
import timber.log.Timber

class FollowDataSourceFactory(private val api: AppApi) : DataSource.Factory<Int, FollowUiModel>() {

    val sourceLiveData = MutableLiveData<FollowDataSource>()

    override fun create(): DataSource<Int, FollowUiModel> {
        Timber.i("FollowDataSourceFactory create")
        val followDataSource = FollowDataSource(api)
        // postValue lands later on the main thread, so right after create the value can still be
        // the old source or null.
        sourceLiveData.postValue(followDataSource)
        return followDataSource
    }
}
