/*
 * Creates a new SectionDataSource for one category whenever the paging library asks for one, and
 * publishes it through sourceLiveData, which the repository and the actions read.
 */
package com.zenlalia.android.ui.section.repo.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.ui.section.repo.SectionUiModel
import timber.log.Timber

class SectionDataSourceFactory(
    private val categoryId: Int,
    private val appApi: AppApi
) : DataSource.Factory<Int, SectionUiModel>() {

    val sourceLiveData = MutableLiveData<SectionDataSource>()

    override fun create(): DataSource<Int, SectionUiModel> {
        Timber.i("SectionDataSourceFactory create, postValue")
        // postValue delivers later on the main thread, so the LiveData can briefly still hold the
        // previous source.
        return SectionDataSource(categoryId, appApi).also { sourceLiveData.postValue(it) }
    }
}
