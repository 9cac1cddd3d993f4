/*
 * Function object that returns a new, empty CompositeDisposable on each invocation.
 */
package com.zenlalia.android.ui.draggable.viewmodel

import io.reactivex.disposables.CompositeDisposable

internal object CompositeDisposableFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable {
        return CompositeDisposable()
    }
}
