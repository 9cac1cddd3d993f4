package com.zenlalia.android.ui.follow.repo.data

import io.reactivex.functions.Function

/**
 * Hands item conversion to the given FollowDataSource and keeps no state of its own.
 */
internal class FollowSourceMapper constructor(private val source: FollowDataSource) : Function<List<FollowRepositoryItem>, Any> {
    override fun apply(items: List<FollowRepositoryItem>): List<Any> {
        return source.convertItems(items)
    }
}
