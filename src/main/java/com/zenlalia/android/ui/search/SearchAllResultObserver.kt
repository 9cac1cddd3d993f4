/*
 * Turns each Boolean emission into progress visibility and always stops the swipe-refresh spinner.
 */
package com.zenlalia.android.ui.search

import androidx.lifecycle.Observer

internal class SearchAllResultObserver<T>(private val fragment: SearchAllFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        fragment.setProgressVisible(t!!)
        fragment.showRefreshing(false)
    }
}
