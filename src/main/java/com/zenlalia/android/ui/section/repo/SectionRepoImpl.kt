/*
 * Builds a Listing for one category by pairing a fresh data source factory with a paged LiveData
 * and with state streams that follow whichever source is current.
 */
package com.zenlalia.android.ui.section.repo

import androidx.lifecycle.Transformations
import androidx.paging.Config
import androidx.paging.toLiveData
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.repository.paging.Listing
import com.zenlalia.android.ui.section.repo.data.SectionDataSourceFactory

class SectionRepoImpl(private val appApi: AppApi) : SectionRepo {

    override fun getListing(categoryId: Int, pageSize: Int): Listing<SectionUiModel> {
        val sourceFactory = SectionDataSourceFactory(categoryId, appApi)
        val config = Config(
            pageSize = pageSize,
            enablePlaceholders = false,
            initialLoadSizeHint = pageSize
        )
        // initialLoadSizeHint equals pageSize, so the first load asks for a single page rather
        // than a larger first batch.
        val pagedList = sourceFactory.toLiveData(config)

        // switchMap re-subscribes whenever the factory posts a new source, so the state streams
        // keep working after a refresh replaces the source.
        val refreshState = Transformations.switchMap(sourceFactory.sourceLiveData) { it.initialState }
        val networkState = Transformations.switchMap(sourceFactory.sourceLiveData) { it.afterState }

        // All three actions share this sourceFactory, so they act on the same source that the
        // paged list reads.
        return Listing(
            pagedList,
            networkState,
            refreshState,
            SectionDataSourceAction(SectionDataSourceAction.REFRESH, sourceFactory),
            SectionDataSourceAction(SectionDataSourceAction.RETRY, sourceFactory),
            SectionDataSourceAction(SectionDataSourceAction.CLEAR_RETRY, sourceFactory)
        )
    }

}
