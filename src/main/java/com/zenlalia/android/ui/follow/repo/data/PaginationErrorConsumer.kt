package com.zenlalia.android.ui.follow.repo.data

import androidx.paging.PageKeyedDataSource
import io.reactivex.functions.Consumer

/**
 * Holds the callback and params of one page load so the error reaches onPaginationError with that
 * same pair.
 */
internal class PaginationErrorConsumer constructor(private val source: FollowDataSource,
                                            private val callback: PageKeyedDataSource.LoadCallback<Int, Any>,
                                            private val params: PageKeyedDataSource.LoadParams<Int>) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        source.onPaginationError(callback, params, throwable)
    }

}
