/*
 * LiveData that re-queries one content URI each time that URI changes while the LiveData has
 * active observers. The observer is registered on activation and unregistered on deactivation.
 * Subclasses supply the query.
 */
package com.zenlalia.android.utils.lifecycle

import android.content.Context
import android.database.ContentObserver
import android.net.Uri

import androidx.lifecycle.MutableLiveData

abstract class ContentProviderLiveData<T>(
  private val context: Context,
  private val uri: Uri
) : MutableLiveData<T>() {
  private lateinit var observer: ContentObserver

  override fun onActive() {
    // A null handler delivers onChange off the main thread, which is why postValue is used.
    observer = object : ContentObserver(null) {
      override fun onChange(selfChange: Boolean) {
        postValue(queryValue())
      }
    }
    context.contentResolver.registerContentObserver(uri, false, observer)
  }

  override fun onInactive() {
    context.contentResolver.unregisterContentObserver(observer)
  }

  abstract fun queryValue(): T
}
