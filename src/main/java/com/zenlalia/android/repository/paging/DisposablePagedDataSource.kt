/*
 * Base class for Paging page-keyed sources that load through RxJava: subclasses register their
 * subscriptions through addDisposable and keep a retryAction for a failed load, which
 * retryFailedAction runs once on the io scheduler. clear disposes all subscriptions and drops the
 * pending retry, and the next addDisposable makes a new container, so the source can still be used
 * afterwards. The two pagination callbacks do nothing here and are left for subclasses to
 * override.
 */
package com.zenlalia.android.repository.paging

import androidx.paging.PageKeyedDataSource
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

abstract class DisposablePagedDataSource<Key, Model : Any> :
        PageKeyedDataSource<Key, Model>(),
        PagingCallback<Key, Model> {

    companion object {
        const val MAX_DUPLICATE_PAGE = 3
    }

    protected var retryAction: Action? = null
    protected var compositeDisposable: CompositeDisposable? = CompositeDisposable()

    override fun onPaginationError(
            callback: LoadCallback<Key, Model>,
            params: LoadParams<Key>,
            throwable: Throwable
    ) {
    }

    override fun onPaginationSuccess(
            callback: LoadCallback<Key, Model>,
            params: LoadParams<Key>,
            model: List<Model>
    ) {
    }

    override fun addDisposable(disposable: Disposable) {
        // recreate the container when missing or already disposed
        if (compositeDisposable == null || (compositeDisposable != null && compositeDisposable!!.isDisposed)) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable?.add(disposable)
    }

    override fun clear() {
        Timber.i("clear retryAction & disposable")
        retryAction = null
        compositeDisposable?.dispose()
        compositeDisposable = null
    }

    fun retryFailedAction() {
        Timber.i("retryFailedAction")
        // The action is taken and cleared before it runs, so two quick calls run it only once, and
        // a failing action can store a new retryAction.
        val prevRetry = retryAction
        retryAction = null
        prevRetry?.let {
            val disposable = Completable.fromAction(it)
                    .subscribeOn(Schedulers.io())
                    .subscribe()
            addDisposable(disposable)
        }
    }
}
