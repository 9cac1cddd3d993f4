package com.zenlalia.android.utils.lifecycle

import android.content.Context
import android.database.ContentObserver
import android.net.Uri

import androidx.lifecycle.MutableLiveData

/**
 * Requeries on content changes at uri, but only while there are active observers.
 */
abstract class ContentProviderLiveData<T> : MutableLiveData<T>() {
  private lateinit var uri: Uri
  private lateinit var context: Context
  private lateinit var observer: ContentObserver

  override fun onActive() {
    // A null Handler means onChange arrives on a binder thread.
    observer = object : ContentObserver(null) {
      override fun onChange(selfChange: Boolean) {
        postValue(queryValue())
      }
    }
    // uri and context are lateinit and must be set before the first active observer, otherwise
    // this throws.
    context.contentResolver.registerContentObserver(uri, false, observer)
  }

  override fun onInactive() {
    context.contentResolver.unregisterContentObserver(observer)
  }

  abstract fun queryValue(): T
}
