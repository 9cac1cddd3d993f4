/*
 * Adds += for CompositeDisposable. Also zips a Single with a prefetch Single and emits the first
 * value only when TrueSecondPredicate accepts the pair, completing empty otherwise.
 */
@file:JvmName("RxExtensionKt")

package com.zenlalia.android.utils.extension

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

fun <T> Single<T>.prefetchToObservable(handler: Single<Boolean>): Observable<T> {
    return Single
            .zip(this, handler, PairZipper)
            .filter(TrueSecondPredicate)
            .map(PairFirstExtractor)
            .toObservable() as Observable<T>
}
