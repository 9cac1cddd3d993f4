/*
 * Captures the data source, load callback and params of one page load, and on failure passes all
 * three with the throwable to onPaginationError, tying the error to that request.
 */
package com.zenlalia.android.ui.follow.repo.data

import com.zenlalia.android.ui.follow.repo.FollowUiModel
import androidx.paging.PageKeyedDataSource
import io.reactivex.functions.Consumer

internal class PaginationErrorConsumer constructor(private val source: FollowDataSource,
                                            private val callback: PageKeyedDataSource.LoadCallback<Int, FollowUiModel>,
                                            private val params: PageKeyedDataSource.LoadParams<Int>) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        source.onPaginationError(callback, params, throwable)
    }

}
