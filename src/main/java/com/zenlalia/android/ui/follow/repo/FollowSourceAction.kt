/*
 * Function object that looks up the factory's current FollowDataSource when invoked. It retries
 * that source's failed load (0), invalidates it so Paging builds a new source (1), or clears it
 * (2). Other codes do nothing, and so does any call made before a source exists.
 */
package com.zenlalia.android.ui.follow.repo

import com.zenlalia.android.ui.follow.repo.data.FollowDataSource
import com.zenlalia.android.ui.follow.repo.data.FollowDataSourceFactory

class FollowSourceAction(private val actionType: Int, private val factory: FollowDataSourceFactory) : () -> Unit {

    override fun invoke() {
        when (actionType) {
            0 -> {
                val followDataSource = factory.sourceLiveData.value
                followDataSource?.retryFailedAction()
            }
            1 -> {
                val followDataSource = factory.sourceLiveData.value
                followDataSource?.invalidate()
            }
            2 -> {
                val followDataSource = factory.sourceLiveData.value
                followDataSource?.clear()
            }
        }
    }
}
