/*
 * Turns a list of FollowItem into UI models by delegating to the given FollowDataSource's
 * toUiModels.
 */
package com.zenlalia.android.ui.follow.repo.data

import com.zenlalia.android.api.response.dto.FollowItem
import io.reactivex.functions.Function

internal class FollowSourceMapper constructor(private val source: FollowDataSource) : Function<List<FollowItem>, Any> {
    override fun apply(items: List<FollowItem>): List<Any> {
        return source.toUiModels(items)
    }
}
