/*
 * Contract for building a paged Listing of follow-feed rows for a given page size.
 */
package com.zenlalia.android.ui.follow.repo

import com.zenlalia.android.repository.paging.Listing

interface FollowRepo {

    fun createListing(pageSize: Int): Listing<FollowUiModel>
}
