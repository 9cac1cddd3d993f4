package com.zenlalia.android.utils.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ObserveOnceObserver(private val liveData: LiveData<Any?>, private val observer: Observer<in Any?>) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // The wrapped observer gets the value before liveData.removeObserver is called with this wrapper.
        observer.onChanged(t)
        liveData.removeObserver(this)
    }
}
