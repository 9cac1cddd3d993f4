package com.zenlalia.android.repository.paging

import androidx.paging.PageKeyedDataSource
import io.reactivex.disposables.Disposable

/**
 * Hooks of a paged data source: page results and failures, and the disposables of its loads.
 */
interface PagingCallback<Key, Model> {

    fun onPaginationError(
            callback: PageKeyedDataSource.LoadCallback<Key, Model>,
            params: PageKeyedDataSource.LoadParams<Key>,
            throwable: Throwable
    )

    fun onPaginationSuccess(
            callback: PageKeyedDataSource.LoadCallback<Key, Model>,
            params: PageKeyedDataSource.LoadParams<Key>,
            model: List<Model>
    )

    fun addDisposable(disposable: Disposable)

    fun clear()
}
