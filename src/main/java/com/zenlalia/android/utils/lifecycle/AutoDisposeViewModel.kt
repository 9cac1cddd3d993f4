/*
 * ViewModel base that disposes every subscription added to disposables when the ViewModel is
 * cleared.
 */
package com.zenlalia.android.utils.lifecycle

import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

abstract class AutoDisposeViewModel : ViewModel() {
  open val disposables: CompositeDisposable = CompositeDisposable()

  override fun onCleared() {
    disposables.dispose()
  }
}
