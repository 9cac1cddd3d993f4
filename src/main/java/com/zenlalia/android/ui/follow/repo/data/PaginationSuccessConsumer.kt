/*
 * Keeps the data source, load callback and params of a single page load, and hands them with the
 * loaded UI models to onPaginationSuccess so the source can answer that exact request.
 */
package com.zenlalia.android.ui.follow.repo.data

import com.zenlalia.android.ui.follow.repo.FollowUiModel
import androidx.paging.PageKeyedDataSource
import io.reactivex.functions.Consumer

internal class PaginationSuccessConsumer constructor(private val source: FollowDataSource,
                                              private val callback: PageKeyedDataSource.LoadCallback<Int, FollowUiModel>,
                                              private val params: PageKeyedDataSource.LoadParams<Int>) : Consumer<List<FollowUiModel>> {
    override fun accept(items: List<FollowUiModel>) {
        source.onPaginationSuccess(callback, params, items)
    }

}
